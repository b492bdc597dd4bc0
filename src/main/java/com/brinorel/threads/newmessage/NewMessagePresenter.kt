/*
 * Loads the new-message list through GetContactListUseCase, maps threads and recommended results
 * into view items, and chooses between the list and the empty state. create and refresh both reuse
 * search with the last stored query, so the first load uses an empty query. Opening an entry
 * navigates through ConversationNavigator and then finishes the view.
 */
package com.brinorel.threads.newmessage

import com.brinorel.common.ui.ViewErrorMapper
import com.brinorel.contacts.mapper.RecommendedDataMapper
import com.brinorel.contacts.mapper.ThreadDataMapper
import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.contacts.usecase.GetContactListUseCase
import com.brinorel.core.domain.usecase.execute
import com.brinorel.navigation.ConversationNavigator

class NewMessagePresenter(
    private val getContactListUseCase: GetContactListUseCase,
    private val viewErrorMapper: ViewErrorMapper,
    private val threadDataMapper: ThreadDataMapper,
    private val recommendedDataMapper: RecommendedDataMapper,
    private val conversationNavigator: ConversationNavigator
) : NewMessageContract.Presenter() {

    private var lastQuery = ""

    override fun create() {
        refresh()
    }

    override fun search(query: String) {
        // Stored before the request is made, so a later refresh repeats this query even if the
        // request fails.
        lastQuery = query
        view?.showLoading()
        getContactListUseCase.setQuery(query)
        addSubscription(
            getContactListUseCase.execute(
                onResult = {
                    view?.hideLoading()
                    if (it.threads.isEmpty() && it.recommended.isEmpty() && query.isEmpty()) {
                        view?.showEmptyState()
                        view?.hideSearchView()
                    } else {
                        val mappedThreadList = threadDataMapper.map(it.threads)
                        val mappedRecommendedThreadList = recommendedDataMapper.map(it.recommended)
                        view?.showThreads(mappedThreadList, mappedRecommendedThreadList)
                        view?.showSearchView()
                    }
                },
                onFail = {
                    view?.hideLoading()
                    view?.hideSearchView()
                    view?.showMessage(viewErrorMapper.map(it))
                }
            )
        )
    }

    override fun openConversation(viewModel: ThreadData) {
        // A null isMemberDeleted is treated like false and opens the conversation; only a true
        // value shows the deleted-member message, without finishing.
        viewModel.isMemberDeleted?.let { isDeleted ->
            view?.let {
                if (isDeleted) {
                    it.showMemberDeleted()
                } else {
                    conversationNavigator.navigateToConversation(it.getViewContext(), viewModel)
                    it.finish()
                }
            }
        } ?: view?.let {
            conversationNavigator.navigateToConversation(it.getViewContext(), viewModel)
            it.finish()
        }
    }

    override fun openRecommended(viewModel: RecommendedResult) {
        view?.let {
            conversationNavigator.navigateToRecommended(it.getViewContext(), viewModel)
            it.finish()
        }
    }

    override fun refresh() {
        search(lastQuery)
    }
}
