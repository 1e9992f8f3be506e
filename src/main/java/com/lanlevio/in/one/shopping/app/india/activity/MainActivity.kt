/*
 * Hosts the main screen and sends every drawer choice to MainActivityPresenter, passing the
 * activity itself so the presenter can change the title and the page. onCreate builds the drawer
 * toggle and the item listener before it replays the Shopping choice on a fresh start. Across
 * re-creation the only state saved here is the action bar title, stored under KEY_TITLE. The
 * fragment manager restores the fragment in fragmentContainer.
 */
package com.lanlevio.`in`.one.shopping.app.india.activity

import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.lanlevio.`in`.one.shopping.app.india.R
import com.lanlevio.`in`.one.shopping.app.india.presenter.MainActivityPresenter

/**
 * The main screen: an action bar with a drawer toggle, the category page in fragmentContainer and
 * the drawer of categories, whose entries the presenter handles.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var presenter: MainActivityPresenter
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        presenter = MainActivityPresenter(this)

        // The !! makes a missing drawerLayout in activity_main fail right here, not later through
        // an uninitialised lateinit.
        drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close)
        // As a drawer listener, the toggle's icon follows the drawer while it slides. syncState
        // then sets the icon to match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val navView = findViewById<NavigationView>(R.id.navView)!!
        navView.setNavigationItemSelectedListener(this)

        // The first start shows the Shopping page; a re-created activity keeps its fragment and title.
        if (savedInstanceState == null) {
            navView.setCheckedItem(R.id.navShopping)
            // setCheckedItem does not fire the selection listener, so the presenter is called
            // directly. Without this call the first start would show no page.
            presenter.handleOnNavigationItemSelected(navView.menu.findItem(R.id.navShopping), this)
        } else {
            supportActionBar?.title = savedInstanceState.getCharSequence(KEY_TITLE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no action bar, null is stored, and onCreate reads null back as the title.
        outState.putCharSequence(KEY_TITLE, supportActionBar?.title)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        presenter.handleOnNavigationItemSelected(item, this)
        // Returning true also shows the chosen entry as selected in the drawer.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button and opens or closes the drawer. Any other item falls
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_TITLE = "title"
    }
}
