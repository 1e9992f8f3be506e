/*
 * Builds the launcher's activity under Robolectric with native graphics and drains the main looper
 * so that posted work has run. It then draws the decor view into a bitmap of the same size and
 * writes that bitmap to a PNG file under target.
 */
package com.lanlevio.`in`.one.shopping.app.india

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lanlevio.`in`.one.shopping.app.india.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its Android host here (not a test: `mvn test -Dtest=StartApp`).
 * Opens the launcher's activity and saves its screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Taking the intent from the package manager requires the manifest to declare a launcher
        // entry; the !! stops the run if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // setup() takes the activity through resume, but work posted to the main looper only runs
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // Setup has laid out the decor view, so its width and height match the window. A zero size
        // would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. use closes the stream even when
        // compressing fails.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
