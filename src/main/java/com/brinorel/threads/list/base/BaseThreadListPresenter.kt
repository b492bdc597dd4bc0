/*
 * create() only calls refresh(). refresh shows loading, sets an empty query and runs the contact
 * list use case. A result hides loading, maps only its recommended members into items, and shows
 * them, or shows the empty state when there are none. A failure hides loading and shows the empty
 * state. Taps go through ConversationNavigator with the attached view's context. Every view call
 * is null-safe, so a result or tap that arrives without a view does nothing.
 */
package com.brinorel.threads.list.base

import com.brinorel.contacts.mapper.RecommendedDataMapper
import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.contacts.usecase.GetContactListUseCase
import com.brinorel.core.domain.usecase.execute
import com.brinorel.core.presenter.CorePresenter
import com.brinorel.navigation.ConversationNavigator
import javax.inject.Inject

/**
 * Loads the members recommended to the user and opens the conversation of the one chosen.
 */
open class BaseThreadListPresenter(
    private val conversationNavigator: ConversationNavigator
) : CorePresenter<ThreadListView>(), ThreadListPresenter {

    /**
     * Field-injected. Both fields must be set before create() runs, or refresh throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getContactListUseCase: GetContactListUseCase

    @Inject
    lateinit var recommendedDataMapper: RecommendedDataMapper

    override fun create() = refresh()

    override fun refresh() {
        view?.showLoading()
        getContactListUseCase.setQuery("")
        // The subscription is handed to addSubscription from the base presenter. Only the
        // recommended part of the result reaches the view.
        addSubscription(getContactListUseCase.execute(
            onResult = {
                view?.hideLoading()
                val items = recommendedDataMapper.map(it.recommended)
                if (items.isEmpty()) view?.showEmptyState() else view?.showThreads(items)
            },
            onFail = {
                view?.hideLoading()
                view?.showEmptyState()
            }
        ))
    }

    override fun onThreadClicked(thread: ThreadData) {
        // With no view attached, the tap is dropped, because navigation needs the view's context.
        view?.let { conversationNavigator.navigateToConversation(it.getViewContext(), thread) }
    }

    override fun onRecommendedClicked(recommended: RecommendedResult) {
        view?.let { conversationNavigator.navigateToRecommended(it.getViewContext(), recommended) }
    }
}
