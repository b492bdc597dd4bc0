/*
 * Declares the presenter contract for the new-message screen: searching, opening a thread or a
 * recommended entry, and refreshing, all reporting back to NewMessageView.
 */
package com.brinorel.threads.newmessage

import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.core.presenter.CorePresenter

interface NewMessageContract {
    abstract class Presenter : CorePresenter<NewMessageView>() {
        abstract fun search(query: String)

        abstract fun openConversation(viewModel: ThreadData)

        abstract fun openRecommended(viewModel: RecommendedResult)

        abstract fun refresh()
    }
}
