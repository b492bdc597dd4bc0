/*
 * A recommended-list presenter that adds nothing of its own: all behaviour comes from the base
 * presenter, given the conversation navigator.
 */
package com.brinorel.threads.list.recommended

import com.brinorel.navigation.ConversationNavigator
import com.brinorel.threads.list.base.BaseThreadListPresenter
import com.brinorel.threads.list.base.ThreadListPresenter

class RecommendedPresenter(
    conversationNavigator: ConversationNavigator
) : BaseThreadListPresenter(conversationNavigator), ThreadListPresenter
