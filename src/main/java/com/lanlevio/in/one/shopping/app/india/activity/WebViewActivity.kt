/*
 * Opens a screen of its own holding one web view, configured like the category pages, and loads
 * the address passed in the WV_URL string extra.
 */
package com.lanlevio.`in`.one.shopping.app.india.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lanlevio.`in`.one.shopping.app.india.fragment.HomeFragment
import com.lanlevio.`in`.one.shopping.app.india.utils.AppConstants

/**
 * Shows the page named by the WV_URL extra on a screen of its own.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = HomeFragment.createWebView(this)
        setContentView(webView)
        // The !! throws if the starting intent carries no WV_URL extra.
        webView.loadUrl(intent.getStringExtra(AppConstants.WV_URL)!!)
    }
}
