/*
 * Routes the main screen's navigation-drawer choices, either swapping the category screen shown in
 * the fragment container or opening a web page or rating dialog. The activity passes each selected
 * MenuItem to handleOnNavigationItemSelected, which matches it against drawer item ids. Most
 * branches build a HomeFragment from an AppConstants label and put that same label in the action
 * bar title, so screen and title stay paired. The Rate Us item goes to showRateUsDialog, and the
 * Submit Website item starts WebViewActivity with a fixed URL. The presenter's only state is the
 * Context it is built with, which it uses to start activities and show the dialog and toasts.
 */
package com.lanlevio.`in`.one.shopping.app.india.presenter

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import com.lanlevio.`in`.one.shopping.app.india.R
import com.lanlevio.`in`.one.shopping.app.india.activity.MainActivity
import com.lanlevio.`in`.one.shopping.app.india.activity.WebViewActivity
import com.lanlevio.`in`.one.shopping.app.india.fragment.HomeFragment
import com.lanlevio.`in`.one.shopping.app.india.utils.AppConstants
import com.codemybrainsout.ratingdialog.RatingDialog

/**
 * The activity is not stored but passed to each navigation call, so fragment transactions and the
 * title always act on the caller's current instance, while the constructor Context handles toasts,
 * the dialog and activity launches.
 */
class MainActivityPresenter(val context: Context) {

    /**
     * Returns nothing, so whether the drawer closes or the item is marked as handled is left to
     * the caller.
     */
    fun handleOnNavigationItemSelected(item: MenuItem, activity: MainActivity) {

        // There is no else branch: an id that matches no case, such as a new drawer item added
        // without a case here, does nothing at all.
        when (item.itemId) {

            R.id.navBabyKids -> {

                // replace removes every fragment currently in fragmentContainer and adds the new
                // one; since addToBackStack is never called, Back does not return to the previous
                // category. commit only schedules the swap, so it runs after this method returns.
                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_BABY_KIDS)
                ).commit()

                // The title is set at once, before the scheduled fragment swap runs, and uses the
                // same constant the fragment received; with no action bar the safe call skips it
                // and the old title stays.
                activity.supportActionBar?.title = AppConstants.ITEM_BABY_KIDS

            }

            R.id.navCar -> {

                // Same replace-and-retitle pattern as the branch above, only with the car label;
                // each later category branch differs only in its constant.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_CAR)).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_CAR

            }

            R.id.navClassified -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_CLASSIFIED)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_CLASSIFIED

            }

            R.id.navCompare -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_COMPARE)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_COMPARE

            }

            R.id.navCoupon -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_COUPON)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_COUPON

            }

            R.id.navFinance -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_FINANCE)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_FINANCE

            }

            R.id.navFood -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_FOOD)).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_FOOD

            }

            R.id.navFurniture -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_FURNITURE)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_FURNITURE

            }

            R.id.navGiftFlower -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_GIFT_FLOWER)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_GIFT_FLOWER

            }

            R.id.navGrocery -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_GROCERY)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_GROCERY

            }

            R.id.navHomeServices -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_HOME_SERVICES)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_HOME_SERVICES

            }

            R.id.navInternational -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_INTERNATIONAL)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_INTERNATIONAL

            }

            R.id.navJobs -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_JOBS)).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_JOBS

            }

            R.id.navMedicine -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_MEDICINE)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_MEDICINE

            }

            R.id.navMovies -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_MOVIES))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_MOVIES

            }

            R.id.navOffers -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_OFFERS))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_OFFERS

            }

            R.id.navPrinting -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_PRINTING)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_PRINTING

            }

            // The privacy policy is shown through a HomeFragment with its own label, like the
            // shopping categories, not through WebViewActivity.
            R.id.navPrivacyPolicy -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_PRIVACY_POLICY)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_PRIVACY_POLICY

            }

            R.id.navRateUs -> {

                // Only opens the dialog; the current fragment and action bar title are left as
                // they were.
                showRateUsDialog()

            }

            R.id.navRealEstate -> {

                activity.supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainer,
                    HomeFragment(AppConstants.ITEM_REAL_ESTATE)
                ).commit()

                activity.supportActionBar?.title = AppConstants.ITEM_REAL_ESTATE

            }

            R.id.navRecharge -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_RECHARGE))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_RECHARGE

            }

            R.id.navShopping -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_SHOPPING))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_SHOPPING

            }

            R.id.navSubmitWebsite -> {

                // The Intent targets WebViewActivity with the activity as its package context, but
                // it is launched below through the presenter's stored context.
                val intent = Intent(activity, WebViewActivity::class.java)
                // The page address travels as a string extra under the AppConstants.WV_URL key, so
                // the receiving screen must look it up under that same key.
                intent.putExtra(AppConstants.WV_URL, AppConstants.URL_LIST_YOUR_WEBSITE)
                // Opens a new activity on top instead of replacing a fragment, so the title and
                // the current category stay unchanged underneath.
                context.startActivity(intent)

            }

            R.id.navTravels -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_TRAVELS))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_TRAVELS

            }

            R.id.navWomen -> {

                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment(AppConstants.ITEM_WOMEN))
                    .commit()

                activity.supportActionBar?.title = AppConstants.ITEM_WOMEN

            }

        }
    }

    /**
     * Public, so it can be called outside the drawer too; each call builds and shows a new dialog,
     * so two calls in a row give two dialogs.
     */
    fun showRateUsDialog() {

        // threshold(4F) divides the ratings: a rating below 4 sends the user to the feedback form
        // that ends in the listener below, while 4 or 5 leads toward the store link. That link is
        // the share_app_link string resource with a fixed package id appended as-is, so the
        // resource must end where that id should begin.
        val ratingDialog = RatingDialog.Builder(context)
            .threshold(4F)
            .playstoreUrl(context.getString(R.string.share_app_link)+"com.lanlevio.in.one.shopping.app.india.allinone")
            .onRatingBarFormSumbit(object : RatingDialog.Builder.RatingDialogFormListener {
                // The feedback text is neither checked nor kept; whatever it holds, including
                // null, the user only sees a short thank-you toast.
                override fun onFormSubmitted(feedback: String?) {
                    Toast.makeText(context, "Thanks for the feedback", Toast.LENGTH_SHORT).show()
                }
            }).build()
        // build only assembles the dialog; nothing appears until show is called, and the context
        // must be able to host a dialog at that moment.
        ratingDialog.show()


    }

}
