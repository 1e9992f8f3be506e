/*
 * Drives MainActivity through Robolectric the way a user would. Each test starts it from the
 * launch intent and picks drawer entries through the menu. It then checks the action bar title and
 * the address last loaded by the web view in fragmentContainer. The helpers idle the main looper
 * after each action, because fragments, dialogs and started activities appear only once posted
 * work runs. The rating tests get the dialog from ShadowDialog and check the started intents and
 * the toasts.
 */
package com.lanlevio.`in`.one.shopping.app.india.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.lanlevio.`in`.one.shopping.app.india.R
import com.lanlevio.`in`.one.shopping.app.india.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Starts the app as the launcher does. */
    private fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest's launcher entry is MainActivity, so the tests start the same
        // screen a user does.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.choose(itemId: Int) {
        // performIdentifierAction goes through the menu's callback to the listener set in
        // onCreate, so it exercises onNavigationItemSelected rather than calling the presenter
        // directly.
        findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(itemId, 0)
        idle()
    }

    private fun MainActivity.loadedUrl() =
        shadowOf(supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.view as WebView).lastLoadedUrl

    @Test
    fun startShowsTheShoppingPage() {
        val activity = launch().get()
        assertEquals("Shopping", activity.supportActionBar!!.title)
        assertEquals(AppConstants.URL_SHOPPING, activity.loadedUrl())
    }

    @Test
    fun drawerEntriesShowTheirCategoryAndCloseTheDrawer() {
        val activity = launch().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        // Opening without animation leaves the drawer fully open at once, so any later closing
        // comes from the drawer choice.
        drawer.openDrawer(GravityCompat.START, false)
        activity.choose(R.id.navBabyKids)
        assertEquals("Baby & Kids", activity.supportActionBar!!.title)
        assertEquals(AppConstants.URL_BABY_KIDS, activity.loadedUrl())
        // Robolectric draws no frames: after the closing animation's time, one draw settles it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.choose(R.id.navPrivacyPolicy)
        assertEquals("Privacy Policy", activity.supportActionBar!!.title)
        assertEquals(AppConstants.URL_PRIVACY_POLICY, activity.loadedUrl())
    }

    @Test
    fun recreatedActivityKeepsTheCategoryPageAndTitle() {
        val controller = launch()
        controller.get().choose(R.id.navWomen)
        // recreate saves state and builds a new activity whose savedInstanceState is non-null.
        // onCreate therefore skips the Shopping default, and these checks prove that the Women
        // page and title were restored.
        controller.recreate()
        idle()
        assertEquals(AppConstants.URL_WOMEN, controller.get().loadedUrl())
        assertEquals("Women", controller.get().supportActionBar!!.title)
    }

    @Test
    fun listYourWebsiteOpensTheFormPage() {
        val activity = launch().get()
        activity.choose(R.id.navSubmitWebsite)
        // This entry starts another activity instead of changing the fragment. nextStartedActivity
        // pops the intent the shadow recorded.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // WebViewActivity sets the web view as its whole content, so it is the only child of
        // android.R.id.content.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(AppConstants.URL_LIST_YOUR_WEBSITE, shadowOf(webView).lastLoadedUrl)
    }

    private fun MainActivity.rateUs(stars: Float): RatingDialog {
        choose(R.id.navRateUs)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // The tests rely on the dialog reacting to a rating set in code just as it reacts to a
        // touch.
        dialog.ratingBarView.rating = stars
        idle()
        return dialog
    }

    @Test
    fun highRatingOpensTheStoreLink() {
        val activity = launch().get()
        activity.rateUs(5F)
        // Five stars must start an intent whose data is the share_app_link prefix followed by the
        // app's store package name.
        assertEquals(
            activity.getString(R.string.share_app_link) + "com.lanlevio.in.one.shopping.app.india.allinone",
            shadowOf(activity).nextStartedActivity.dataString
        )
    }

    @Test
    fun lowRatingTakesFeedbackAndRefusesItEmpty() {
        val activity = launch().get()
        val dialog = activity.rateUs(2F)
        // Two stars must start no activity and must show the feedback form instead.
        assertNull(shadowOf(activity).nextStartedActivity)
        val submit = dialog.findViewById<TextView>(R.id.dialog_rating_button_feedback_submit)!!
        submit.performClick()
        idle()
        // No toast has been shown in this test yet, so null proves that the empty submission was
        // refused without a message.
        assertNull(ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.dialog_rating_feedback)!!.setText("More shops, please")
        submit.performClick()
        idle()
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast())
    }
}
