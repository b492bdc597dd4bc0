package com.brinorel.ui.util

import android.webkit.WebView

object WebViewUtils {

    /**
     * Stops the load and replaces the page with a blank one, so a failed page does not stay
     * behind the error view.
     */
    fun clear(webView: WebView) {
        webView.stopLoading()
        webView.loadUrl("about:blank")
    }
}
