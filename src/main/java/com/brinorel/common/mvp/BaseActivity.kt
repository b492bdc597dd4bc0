package com.brinorel.common.mvp

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.common.ui.ViewMessage
import com.brinorel.core.presenter.PresenterContract
import com.brinorel.influencery.R

/**
 * Injects the screen before it is created and gives the injected presenter its view; the
 * presenter is created once the screen has set its content, so its first calls find the views.
 * While the screen is started it follows the network and tells the view when it goes offline and
 * back.
 */
abstract class BaseActivity<P : PresenterContract> : AppCompatActivity(), ActiveView, ViewContext {

    lateinit var presenter: P

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = runOnUiThread { setNetworkMessageVisible(false) }

        override fun onLost(network: Network) = runOnUiThread { setNetworkMessageVisible(true) }
    }

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.create()
    }

    override fun onStart() {
        super.onStart()
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager().registerNetworkCallback(request, networkCallback)
    }

    override fun onStop() {
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow goes back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getContext(): Context = this

    open fun getViewContext(): ViewContext = this

    fun showMessage(message: ViewMessage) {
        Toast.makeText(this, message.text, Toast.LENGTH_LONG).show()
    }

    override fun setNetworkMessageVisible(visible: Boolean) = updateNetworkMessage(!visible)

    open fun updateNetworkMessage(isOnline: Boolean) {
        getNetworkMessageView()?.let { toggleNetworkMessage(!isOnline, it) }
    }

    /**
     * The container of the offline banner, on screens that show one.
     */
    open fun getNetworkMessageView(): FrameLayout? = null

    /**
     * Shows or hides the offline banner in the given container.
     */
    fun toggleNetworkMessage(show: Boolean, container: FrameLayout) {
        if (show && container.childCount == 0) {
            layoutInflater.inflate(R.layout.view_network_message, container, true)
        }
        container.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun connectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
