/*
 * The contract between a thread list screen and its presenter. The presenter pushes list, empty
 * and loading states to the view, and the view passes refreshes and taps back.
 */
package com.brinorel.threads.list.base

import com.brinorel.common.mvp.ActiveView
import com.brinorel.common.mvp.ViewContext
import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.contacts.model.ThreadItem
import com.brinorel.core.presenter.PresenterContract

interface ThreadListView : ActiveView {
    fun showThreads(items: List<ThreadItem>)
    fun showEmptyState()
    fun showLoading()
    fun hideLoading()
    fun onThreadUpdated(updatedThread: ThreadData)
    fun onThreadUnsent(unsentThread: ThreadData)
    /**
     * The context that the presenter hands to the navigator to start the conversation screen.
     */
    fun getViewContext(): ViewContext
}

interface ThreadListPresenter : PresenterContract {
    fun refresh()
    fun onThreadClicked(thread: ThreadData)
    fun onRecommendedClicked(recommended: RecommendedResult)
}
