/*
 * loadUrl first lets ShadowWebView do its own work. Then, for an address with no scheme or one
 * that does not parse, it posts onReceivedError to the main looper with a main-frame request and a
 * bad-URL error.
 */
package com.brinorel

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.net.URI

/**
 * Robolectric's WebView loads nothing. This one, like the device's, fails the main frame of an
 * address that is not an absolute URL, telling the client after the call returns.
 */
@Implements(WebView::class)
class ShadowPageWebView : ShadowWebView() {

    /**
     * Robolectric sets this to the WebView the shadow belongs to, and the callback passes it as
     * the view.
     */
    @RealObject
    private lateinit var realWebView: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // An address with a scheme such as https returns here. "page.html" has no scheme, and "a
        // b" makes URI throw, so both take the error path.
        if (runCatching { URI(url).isAbsolute }.getOrDefault(false)) return
        val client: WebViewClient = webViewClient ?: return
        // Posting instead of calling directly delays the callback until the test idles the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            client.onReceivedError(realWebView, MainFrameRequest(url), BadUrlError)
        }
    }

    private class MainFrameRequest(private val url: String) : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        /**
         * true marks the failure as belonging to the page itself, not to a subresource.
         */
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private object BadUrlError : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_BAD_URL
        override fun getDescription() = "net::ERR_INVALID_URL"
    }
}
