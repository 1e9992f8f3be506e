/*
 * Renders one category as a full-screen web view. onCreateView reads the label stored by the
 * secondary constructor, turns it into an address through AppUtils.getUrlForItem and loads it.
 * WebViewActivity also calls createWebView, so both screens set up their web views the same way.
 */
package com.lanlevio.`in`.one.shopping.app.india.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanlevio.`in`.one.shopping.app.india.utils.AppUtils

/**
 * Shows a category's page in a web view. The label is kept in the arguments, so the fragment that
 * the fragment manager re-creates with no argument shows the same page.
 */
class HomeFragment() : Fragment() {

    constructor(selectedItem: String) : this() {
        // The framework saves the arguments and restores them into the no-argument instance it
        // re-creates, which a constructor field would not survive.
        arguments = Bundle().apply { putString(ARG_SELECTED_ITEM, selectedItem) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = createWebView(inflater.context)
        // A missing label becomes the empty string. The AppUtils tests expect empty or unmatched
        // text to give the Shopping page, so the !! does not fire for such text.
        webView.loadUrl(AppUtils.getUrlForItem(arguments?.getString(ARG_SELECTED_ITEM).orEmpty())!!)
        return webView
    }

    companion object {

        private const val ARG_SELECTED_ITEM = "selectedItem"

        /**
         * A web view that runs the pages' scripts and keeps their links inside the app.
         */
        fun createWebView(context: Context): WebView {
            val webView = WebView(context)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            return webView
        }
    }
}
