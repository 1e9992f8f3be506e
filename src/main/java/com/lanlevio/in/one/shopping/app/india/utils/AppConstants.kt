/*
 * Holds the menu item labels and the page address each label opens. AppUtils.getUrlForItem
 * compares incoming text against these labels and returns the URL_ value with the matching suffix.
 * Editing a label changes which text matches, and editing a URL changes only where that item
 * leads.
 */
package com.lanlevio.`in`.one.shopping.app.india.utils

/**
 * Centralized location for application-wide constants.
 */
object AppConstants {

    // List Item Names
    val ITEM_SHOPPING = "Shopping"
    /**
     * Matching is exact and case-sensitive, so "women" or "Women " does not hit this label and
     * ends up on the shopping page instead.
     */
    val ITEM_WOMEN = "Women"
    val ITEM_RECHARGE = "Recharge"
    val ITEM_MOVIES = "Movies"
    /**
     * The ampersand is part of the label, so a caller passing "Baby and Kids" gets the shopping
     * fallback.
     */
    val ITEM_BABY_KIDS = "Baby & Kids"
    val ITEM_TRAVELS = "Travels"
    val ITEM_FOOD = "Food"
    val ITEM_GROCERY = "Grocery"
    val ITEM_MEDICINE = "Medicine"
    val ITEM_FURNITURE = "Furniture"
    val ITEM_CLASSIFIED = "Classified"
    val ITEM_HOME_SERVICES = "Home Services"
    val ITEM_CAR = "Car"
    val ITEM_REAL_ESTATE = "Real Estate"
    val ITEM_FINANCE = "Finance"
    val ITEM_PRINTING = "Printing"
    val ITEM_GIFT_FLOWER = "Gift & Flower"
    val ITEM_COMPARE = "Compare"
    val ITEM_COUPON = "Coupon"
    val ITEM_INTERNATIONAL = "International"
    val ITEM_JOBS = "Jobs"
    val ITEM_OFFERS = "Offers"
    val ITEM_PRIVACY_POLICY = "Privacy Policy"
    val ITEM_LIST_YOUR_WEBSITE = "List Your Website"

    /**
     * This holds the key text "url", not an address, and no label maps to it in getUrlForItem.
     */
    val WV_URL = "url"

    // URLs
    val URL_SHOPPING = "http://apphost.example/app/shop.html"
    /**
     * Each URL pairs with the label of the same suffix, for example ITEM_WOMEN with URL_WOMEN. A
     * new label needs both a URL here and a branch in AppUtils.
     */
    val URL_WOMEN = "http://apphost.example/app/women.html"
    val URL_RECHARGE = "http://apphost.example/app/recharge.html"
    val URL_MOVIES = "http://apphost.example/app/movie.html"
    val URL_BABY_KIDS = "https://apphost.example/app/baby_kids.html"
    val URL_TRAVELS = "http://apphost.example/app/travel.html"
    val URL_FOOD = "https://apphost.example/app/food.html"
    val URL_GROCERY = "http://apphost.example/app/grocery.html"
    val URL_MEDICINE = "http://apphost.example/app/medicine.html"
    val URL_FURNITURE = "http://apphost.example/app/furniture.html"
    val URL_CLASSIFIED = "https://apphost.example/app/classified.html"
    val URL_HOME_SERVICES = "http://apphost.example/app/homeservices.html"
    val URL_CAR = "https://apphost.example/app/car.html"
    /**
     * The path reads real_state.html although the constant is named REAL_ESTATE, so match on the
     * path text when searching for it.
     */
    val URL_REAL_ESTATE = "http://apphost.example/app/real_state.html"
    val URL_FINANCE = "https://apphost.example/app/finance.html"
    val URL_PRINTING = "http://apphost.example/app/printing.html"
    val URL_GIFT_FLOWER = "http://apphost.example/app/gift_and_flower.html"
    val URL_COMPARE = "https://apphost.example/app/compare.html"
    val URL_COUPON = "https://apphost.example/app/coupon.html"
    val URL_INTERNATIONAL = "http://apphost.example/app/international.html"
    val URL_JOBS = "http://apphost.example/app/job.html"
    val URL_OFFERS = "http://apphost.example/app/offer.html"
    val URL_PRIVACY_POLICY = "http://apphost.example/app/privacy.html"
    /**
     * This is the only entry on a Google Forms host rather than the apphost pages.
     */
    val URL_LIST_YOUR_WEBSITE = "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link"
}
