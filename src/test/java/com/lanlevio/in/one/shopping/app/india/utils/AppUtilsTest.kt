/*
 * Checks that getUrlForItem maps exact drawer labels to their addresses. Unknown, empty or
 * differently cased text must fall back to the Shopping page.
 */
package com.lanlevio.`in`.one.shopping.app.india.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AppUtilsTest {

    @Test
    fun labelsGetTheirPagesAndOtherTextTheShoppingPage() {
        assertEquals(AppConstants.URL_WOMEN, AppUtils.getUrlForItem("Women"))
        assertEquals(AppConstants.URL_GIFT_FLOWER, AppUtils.getUrlForItem("Gift & Flower"))
        assertEquals(AppConstants.URL_LIST_YOUR_WEBSITE, AppUtils.getUrlForItem("List Your Website"))
        // "women" getting Shopping shows that label matching is case-sensitive.
        for (text in listOf("Toys", "", "women")) {
            assertEquals(AppConstants.URL_SHOPPING, AppUtils.getUrlForItem(text))
        }
    }
}
