/*
 * A WebView given this client asks it about each navigation the page starts, and this class
 * answers every one the same way.
 */
package com.alex.materialdiary.sys

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the page's links in the WebView: false lets the WebView load them itself instead of
 * handing them to a browser.
 */
class MyWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
