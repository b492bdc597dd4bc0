/*
 * Screen for starting a new message: a searchable list of existing threads and recommended
 * entries, backed by the presenter from NewMessageContract. Typed search text goes through a
 * debouncer whose callback calls presenter.search. The presenter answers through showThreads,
 * showEmptyState, the loading calls and the search-view toggles. Adapter clicks come back through
 * doOnAction, and swipe-to-refresh asks the presenter to repeat the last query. The debouncer is
 * started in onCreate and stopped in onDestroy, so submits are only expected between those two
 * calls.
 */
package com.brinorel.threads.newmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinorel.core.config.AppInformation
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.App
import com.brinorel.common.utils.SystemShareManager
import com.brinorel.common.resources.getDrawableCompat
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.common.ui.MemberDeletedMessage
import com.brinorel.common.util.Debouncer
import com.brinorel.contacts.model.ThreadItem
import com.brinorel.threads.R
import com.brinorel.threads.adapter.ThreadsAdapterAction
import com.brinorel.ui.extensions.hide
import com.brinorel.ui.extensions.setupClearButton
import com.brinorel.ui.extensions.show
import javax.inject.Inject

class NewMessageActivity : BaseActivity<NewMessageContract.Presenter>(), NewMessageView {

    /**
     * Every text change is submitted to this object, but the presenter is only reached from
     * onDebounced, with the string that was submitted.
     */
    private val searchDebouncer = object : Debouncer(500L) {
        override fun onDebounced(query: String) {
            presenter.search(query)
        }
    }

    @Inject lateinit var appInformation: AppInformation

    @Inject lateinit var shareManager: SystemShareManager

    @Inject lateinit var featureConfigHelper: RemoteConfigRepository

    private lateinit var adapter: ThreadsAdapter

    override fun injectDependencies() {
        App.component.inject(this)
    }

    /**
     * Swaps the empty-state views for the list and stops the swipe spinner; recommended items are
     * handed to the adapter before the thread list.
     */
    override fun showThreads(
        threads: List<ThreadItem>,
        recommendedItems: List<ThreadItem>
    ) {
        findViewById<SwipeRefreshLayout>(R.id.rlRefresh).isRefreshing = false
        findViewById<TextView>(R.id.tvDescription).hide()
        findViewById<TextView>(R.id.tvWelcome).hide()
        findViewById<ImageView>(R.id.ivEmptyListIcon).hide()
        findViewById<RecyclerView>(R.id.rvThreads).show()
        adapter.updateRecommendedItems(recommendedItems)
        adapter.updateThreads(threads)
    }

    override fun showMemberDeleted() {
        showMessage(MemberDeletedMessage(getString(R.string.messages_list_member_deleted)))
    }

    /**
     * The inverse of showThreads: the welcome text, description and icon are shown and the list is
     * hidden, again ending any swipe refresh.
     */
    override fun showEmptyState() {
        findViewById<SwipeRefreshLayout>(R.id.rlRefresh).isRefreshing = false
        findViewById<TextView>(R.id.tvDescription).show()
        findViewById<TextView>(R.id.tvWelcome).show()
        findViewById<ImageView>(R.id.ivEmptyListIcon).show()
        findViewById<RecyclerView>(R.id.rvThreads).hide()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.pbLoading)?.show()
    }

    override fun showSearchView() {
        findViewById<LinearLayout>(R.id.llSearchView).show()
    }

    /**
     * Safe calls tolerate the loading views being absent from the layout; tvLoading is only hidden
     * here and never shown by this class.
     */
    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.pbLoading)?.hide()
        findViewById<TextView>(R.id.tvLoading)?.hide()
    }

    override fun hideSearchView() {
        findViewById<LinearLayout>(R.id.llSearchView).hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built before setContentView and takes doOnAction as its callback, so list
        // clicks are routed back through this activity.
        adapter = ThreadsAdapter(featureConfigHelper, appInformation, ::doOnAction)
        setContentView(R.layout.activity_new_message)
        setSupportActionBar(findViewById<Toolbar>(R.id.tbHeader))
        supportActionBar?.let { it.setDisplayShowHomeEnabled(true) }
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true) }

        // The toolbar's up arrow goes through onBackPressed, so the share manager is cleared on
        // that path too.
        findViewById<Toolbar>(R.id.tbHeader).setNavigationOnClickListener {
            onBackPressed()
        }
        searchDebouncer.start()
        findViewById<AppCompatEditText>(R.id.etSearch).setupClearButton()
        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, which the presenter treats as a blank
                // query.
                searchDebouncer.submit(s?.toString() ?: "")
            }
        })
        // Picks the black search icon while the field has focus and the gray one otherwise.
        findViewById<AppCompatEditText>(R.id.etSearch).setOnFocusChangeListener { v, hasFocus ->
            val drawable = if (hasFocus) {
                getDrawableCompat(this, R.drawable.ic_search_black)
            } else {
                getDrawableCompat(this, R.drawable.ic_search_gray)
            }
            // Swap only the left search icon and keep the current right-hand drawable
            val rightDrawable = findViewById<EditText>(R.id.etSearch).compoundDrawables.getOrNull(2)
            findViewById<AppCompatEditText>(R.id.etSearch)
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, rightDrawable, null)
        }
        findViewById<RecyclerView>(R.id.rvThreads).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvThreads).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvThreads).adapter = adapter
        // Pull-to-refresh reruns the last query; showThreads or showEmptyState turns the spinner
        // off again.
        findViewById<SwipeRefreshLayout>(R.id.rlRefresh).setOnRefreshListener {
            presenter.refresh()
        }
    }

    override fun onBackPressed() {
        // Cleared before delegating to super, so it happens whether the back press comes from the
        // system or from the toolbar.
        shareManager.clear()
        super.onBackPressed()
    }

    private fun doOnAction(action: ThreadsAdapterAction) {
        // RefreshRequested is handled by the adapter itself, not the presenter.
        when (action) {
            is ThreadsAdapterAction.ThreadSelected -> presenter.openConversation(action.thread)
            is ThreadsAdapterAction.RecommendedSelected -> presenter.openRecommended(action.recommended)
            is ThreadsAdapterAction.RefreshRequested -> adapter.refresh()
        }
    }

    override fun onDestroy() {
        // Hides the loading views and stops the debouncer started in onCreate before the base
        // teardown runs.
        hideLoading()
        searchDebouncer.stop()
        super.onDestroy()
    }

    override fun getNetworkMessageView(): FrameLayout = findViewById<FrameLayout>(R.id.flNetworkMessage)

    override fun updateNetworkMessage(isOnline: Boolean) {
        // The network banner is shown when offline, hence the negated flag.
        toggleNetworkMessage(!isOnline, findViewById<FrameLayout>(R.id.flNetworkMessage))
    }

    /**
     * Builds the intent that opens this screen; no extras are attached.
     */
    companion object Launcher {
        internal fun createIntent(context: Context) =
            Intent(context, NewMessageActivity::class.java)
    }
}
