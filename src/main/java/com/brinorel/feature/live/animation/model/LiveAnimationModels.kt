package com.brinorel.feature.live.animation.model

/**
 * What members do in the live chat, as the stream delivers it.
 */
sealed class LiveChatEvent {
    abstract val senderName: String
    abstract val performerScreenName: String?

    data class Surprise(override val senderName: String, override val performerScreenName: String?,
                        val targetScreenName: String?, val name: String) : LiveChatEvent()

    data class ShopMessage(override val senderName: String, override val performerScreenName: String?, val item: String) : LiveChatEvent()

    data class ActionRequest(override val senderName: String, override val performerScreenName: String?, val action: String) : LiveChatEvent()
}

/**
 * An animation to play on the live screen: who did what, for which performer.
 */
data class LiveAnimation(
    val text: String,
    val isSurprise: Boolean,
    val targetScreenName: String?,
    val performerScreenName: String?
)

/**
 * Turns chat events into animations; an event with nothing to show gives none.
 */
class LiveAnimationMapper {

    fun toSurpriseAnimation(surprise: LiveChatEvent.Surprise): LiveAnimation? =
        surprise.name.takeIf { it.isNotBlank() }?.let {
            LiveAnimation("${surprise.senderName}: $it", true, surprise.targetScreenName, surprise.performerScreenName)
        }

    fun toLiveAnimation(message: LiveChatEvent.ShopMessage): LiveAnimation? =
        message.item.takeIf { it.isNotBlank() }?.let {
            LiveAnimation("${message.senderName}: $it", false, null, message.performerScreenName)
        }

    fun toActionAnimation(request: LiveChatEvent.ActionRequest): LiveAnimation? =
        request.action.takeIf { it.isNotBlank() }?.let {
            LiveAnimation("${request.senderName}: $it", false, null, request.performerScreenName)
        }
}
