/*
 * Shows the recommended thread list on top of the shared base list fragment, and fills in
 * recommended-specific empty-state texts once the base view exists. Adapter actions go to the base
 * click handlers for threads and recommended entries. The loading calls drive the pull-to-refresh
 * spinner.
 */
package com.brinorel.threads.list.recommended

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinorel.App
import com.brinorel.contacts.model.ThreadData
import com.brinorel.threads.R
import com.brinorel.threads.adapter.ThreadsAdapterAction
import com.brinorel.threads.list.base.BaseThreadListFragment
import com.brinorel.threads.list.base.ThreadListView

class RecommendedFragment : BaseThreadListFragment<Any>(), ThreadListView {
    override fun injectDependencies() {
        App.component.inject(this)
    }

    /**
     * The base call must run first, so the view and its empty-state TextViews already exist when
     * requireView looks them up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvEmptyTitle).text =
            getString(R.string.recommended_page_empty_title)
        requireView().findViewById<TextView>(R.id.tvEmptyDescription).text =
            getString(R.string.recommended_page_empty_description)
    }

    /**
     * Any action other than a thread or recommended selection, such as a refresh request, is
     * ignored here.
     */
    override fun onAction(action: ThreadsAdapterAction) {
        when (action) {
            is ThreadsAdapterAction.ThreadSelected -> onThreadClicked(action.thread)
            is ThreadsAdapterAction.RecommendedSelected -> onRecommendedClicked(action.recommended)
            else -> Unit
        }
    }

    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.rlRefresh).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.rlRefresh).isRefreshing = false
    }

    override fun onThreadUpdated(updatedThread: ThreadData) {

    }

    override fun onThreadUnsent(unsentThread: ThreadData) {
    }
}
