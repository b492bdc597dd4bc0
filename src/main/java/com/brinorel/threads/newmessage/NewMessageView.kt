/*
 * The calls that drive a new message screen. They show the threads and recommended items as
 * separate lists, the empty, loading and search states, a deleted member or a message, and finish
 * to close the screen.
 */
package com.brinorel.threads.newmessage

import com.brinorel.common.mvp.ActiveView
import com.brinorel.common.mvp.ViewContext
import com.brinorel.common.ui.ViewMessage
import com.brinorel.contacts.model.ThreadItem

interface NewMessageView : ActiveView {
    fun showThreads(threads: List<ThreadItem>, recommendedItems: List<ThreadItem>)
    fun showMemberDeleted()
    fun showEmptyState()
    fun showLoading()
    fun hideLoading()
    fun showSearchView()
    fun hideSearchView()
    fun showMessage(message: ViewMessage)
    fun getViewContext(): ViewContext
    fun finish()
}
