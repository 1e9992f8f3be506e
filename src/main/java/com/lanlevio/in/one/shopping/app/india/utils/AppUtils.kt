/*
 * Turns a selected menu label into the address to load, using the label and URL pairs held in
 * AppConstants. There is no state, so the call can be made at any time with any string.
 */
package com.lanlevio.`in`.one.shopping.app.india.utils

/**
 * Utility object to manage app-wide helper functions.
 */
object AppUtils {

    /**
     * Returns a String?, but every branch, the fallback included, yields a non-null constant, so
     * this code never returns null.
     */
    fun getUrlForItem(selectedItem: String): String? {
        // The when compares selectedItem with each label using equality, top to bottom. For
        // example, "Food" matches ITEM_FOOD and returns URL_FOOD, while an empty or unknown string
        // reaches else and returns URL_SHOPPING.
        return when (selectedItem) {
            AppConstants.ITEM_SHOPPING -> AppConstants.URL_SHOPPING
            AppConstants.ITEM_WOMEN -> AppConstants.URL_WOMEN
            AppConstants.ITEM_RECHARGE -> AppConstants.URL_RECHARGE
            AppConstants.ITEM_MOVIES -> AppConstants.URL_MOVIES
            AppConstants.ITEM_BABY_KIDS -> AppConstants.URL_BABY_KIDS
            AppConstants.ITEM_TRAVELS -> AppConstants.URL_TRAVELS
            AppConstants.ITEM_FOOD -> AppConstants.URL_FOOD
            AppConstants.ITEM_GROCERY -> AppConstants.URL_GROCERY
            AppConstants.ITEM_MEDICINE -> AppConstants.URL_MEDICINE
            AppConstants.ITEM_FURNITURE -> AppConstants.URL_FURNITURE
            AppConstants.ITEM_CLASSIFIED -> AppConstants.URL_CLASSIFIED
            AppConstants.ITEM_HOME_SERVICES -> AppConstants.URL_HOME_SERVICES
            AppConstants.ITEM_CAR -> AppConstants.URL_CAR
            AppConstants.ITEM_REAL_ESTATE -> AppConstants.URL_REAL_ESTATE
            AppConstants.ITEM_FINANCE -> AppConstants.URL_FINANCE
            AppConstants.ITEM_PRINTING -> AppConstants.URL_PRINTING
            AppConstants.ITEM_GIFT_FLOWER -> AppConstants.URL_GIFT_FLOWER
            AppConstants.ITEM_COMPARE -> AppConstants.URL_COMPARE
            AppConstants.ITEM_COUPON -> AppConstants.URL_COUPON
            AppConstants.ITEM_INTERNATIONAL -> AppConstants.URL_INTERNATIONAL
            AppConstants.ITEM_JOBS -> AppConstants.URL_JOBS
            AppConstants.ITEM_OFFERS -> AppConstants.URL_OFFERS
            AppConstants.ITEM_PRIVACY_POLICY -> AppConstants.URL_PRIVACY_POLICY
            // A label added to AppConstants without a branch here does not fail. It quietly opens
            // the shopping page.
            AppConstants.ITEM_LIST_YOUR_WEBSITE -> AppConstants.URL_LIST_YOUR_WEBSITE
            else -> AppConstants.URL_SHOPPING // Default fallback
        }
    }
}
