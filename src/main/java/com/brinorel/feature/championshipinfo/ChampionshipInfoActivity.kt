/*
 * Shows championship information in a WebView and falls back to an error panel when loading fails.
 * The presenter drives it by setting the user agent and calling load. onCreate sets up the
 * toolbar, a WebViewClient that watches for errors, and the retry button. A main-frame error hides
 * the WebView, clears it and shows the error container. Retry asks the presenter to load again,
 * and load reverses those visibility changes.
 */
package com.brinorel.feature.championshipinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brinorel.App
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.influencery.R
import com.brinorel.ui.util.WebViewUtils

import kotlinx.android.synthetic.main.activity_championhip_info.*

/**
 * Championship information screen showing its content in a web view
 **/
class ChampionshipInfoActivity : BaseActivity<ChampionshipInfoPresenterContract>(), ChampionshipInfoView {

	// Injection fills dependencies from the app component, which includes the presenter that the
	// retry listener uses.
	override fun injectDependencies() {
		App.component.inject(this)
	}

	override fun setLoading(loading: Boolean) {
		
	}

	// This overrides the user agent that onCreate put on the WebView settings.
	override fun setUserAgent(userAgent: String) {
		wvContent.settings.userAgentString = userAgent
	}

	// Hiding the error container and showing the WebView before loading undoes an earlier
	// showErrorState, so a retry starts from a visible page.
	override fun load(url: String) {
		clErrorContainer.visibility = View.GONE
		wvContent.visibility = View.VISIBLE
		wvContent.loadUrl(url)
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_championhip_info)

		// The toolbar acts as the action bar, shows the up arrow and hides the title, and its
		// navigation click closes the screen.
		setSupportActionBar(tbHeader)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setHomeActionContentDescription("back_btn")
	
		tbHeader.setNavigationOnClickListener { finish() }

		// Errors on sub-resources such as images or scripts are ignored. Only failures of the
		// main-frame request, whether network or HTTP, switch to the error state.
		wvContent.webViewClient = object : WebViewClient() {
			
			override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
				super.onReceivedError(view, request, error)
				if (request.isForMainFrame) showErrorState()
			}

			override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
				super.onReceivedHttpError(view, request, errorResponse)
				if (request.isForMainFrame) showErrorState()
			}
			
		}

		wvContent.settings.userAgentString = ""
		// JavaScript is turned on so the loaded page can run its scripts.
		wvContent.settings.javaScriptEnabled = true
		
		// Retry goes through the presenter, which calls load again with its URL.
		bRetry.setOnClickListener {
			presenter.onRetry()
		}

	}

	// The WebView is cleared after it is hidden, so the failed page's content does not remain.
	private fun showErrorState() {
		clErrorContainer.visibility = View.VISIBLE
		wvContent.visibility = View.GONE
		WebViewUtils.clear(wvContent)
	}

	
	// The intent carries no extras because the page to show comes from the presenter.
	companion object IntentFactory {

		fun createIntent(context: Context): Intent =
			Intent(context, ChampionshipInfoActivity::class.java)
	}
	
}
