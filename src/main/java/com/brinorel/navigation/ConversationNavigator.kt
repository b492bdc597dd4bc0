/*
 * Both navigation methods build the same explicit intent through conversation() and start it
 * through start(), using the Android context that the ViewContext carries. They differ only in the
 * id extra. A thread sends its id under EXTRA_THREAD_ID, and a recommended member sends its id
 * under EXTRA_RECOMMENDED_ID. Both send the partner's name under EXTRA_PARTNER_NAME.
 */
package com.brinorel.navigation

import android.content.Intent
import com.brinorel.common.mvp.ViewContext
import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData

/**
 * Opens the conversation screen, started by its class name, with the thread, or with the
 * recommended member for a new thread.
 */
class ConversationNavigator {

    fun navigateToConversation(viewContext: ViewContext, thread: ThreadData) {
        start(viewContext, conversation(viewContext).putExtra(EXTRA_THREAD_ID, thread.id).putExtra(EXTRA_PARTNER_NAME, thread.partnerName))
    }

    fun navigateToRecommended(viewContext: ViewContext, recommended: RecommendedResult) {
        start(viewContext, conversation(viewContext).putExtra(EXTRA_RECOMMENDED_ID, recommended.id).putExtra(EXTRA_PARTNER_NAME, recommended.displayName))
    }

    /**
     * The target is named by a string, with the package taken from the context. A class that is
     * missing from that package only fails at startActivity, with ActivityNotFoundException.
     */
    private fun conversation(viewContext: ViewContext) = Intent().setClassName(viewContext.context, CONVERSATION_ACTIVITY)

    private fun start(viewContext: ViewContext, intent: Intent) = viewContext.context.startActivity(intent)

    companion object {
        // Must equal the activity's fully qualified class name. Renaming the activity is not
        // caught at compile time.
        const val CONVERSATION_ACTIVITY = "com.brinorel.feature.conversation.ConversationActivity"
        const val EXTRA_THREAD_ID = "EXTRA_THREAD_ID"
        const val EXTRA_RECOMMENDED_ID = "EXTRA_RECOMMENDED_ID"
        const val EXTRA_PARTNER_NAME = "EXTRA_PARTNER_NAME"
    }
}
