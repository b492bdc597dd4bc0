/*
 * With ShadowPageWebView installed, running the main looper after a load ends with the error
 * container shown and the WebView hidden. These tests check how ChampionshipInfoActivity switches
 * between the two. The field initialisers build a fresh activity for each test.
 */
package com.brinorel.feature.championshipinfo

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.brinorel.ShadowPageWebView
import com.brinorel.influencery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPageWebView::class])
class ChampionshipInfoActivityTest {

    private val activity = Robolectric.buildActivity(ChampionshipInfoActivity::class.java).setup().get()
    private val webView = activity.requireViewById<WebView>(R.id.wvContent)
    private val errorView = activity.requireViewById<View>(R.id.clErrorContainer)

    @Test
    fun failedPageShowsErrorViewAndRetryLoadsAgain() {
        // The test expects this exact user agent; the same value is later expected as the loaded
        // URL.
        assertEquals("--disabled--", webView.settings.userAgentString)
        // Running the looper delivers the page failure, which hides the WebView and shows the
        // error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, webView.visibility)

        // Retry loads again and shows the WebView at once, before any result arrives.
        activity.requireViewById<View>(R.id.bRetry).performClick()
        assertEquals("--disabled--", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(View.VISIBLE, webView.visibility)

        // The reload fails again once the looper runs, bringing the error back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, errorView.visibility)
    }

    @Test
    fun failedSubresourceLeavesPageShowing() {
        // Retry first, so the error container starts hidden and any wrong switch would show.
        activity.requireViewById<View>(R.id.bRetry).performClick()
        val subresource = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/image.png")
            // Not the main frame: an error for such a request must leave the page showing.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = 404
            override fun getDescription() = "not found"
        }
        // Calls the activity's WebViewClient directly with a 404 for an image.
        shadowOf(webView).webViewClient.onReceivedError(webView, subresource, error)
        assertEquals(View.GONE, errorView.visibility)
    }
}
