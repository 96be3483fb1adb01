/*
 * Suspend actions that record a dislike or a like for a message through the view model's chat
 * repository. Each then reports an analytics event with the message's server ID and the content's
 * event ID and style title. Each throws IllegalArgumentException before any call when the message
 * has no server ID.
 */
package app.chat

import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent

import app.analytics.events.AiChatDislikeResult as MessageDislikedEvent
import app.analytics.events.AiChatLikeResult as MessageLikedEvent

/**
 * Action Slot for dislike action with analytics tracking
 */
internal suspend fun ReactionSuspendAction(chatHolder: ChatViewModel, message: ChatMessage, content: MessageContent.ProcessingContent) {
    val serverId = message.serverId ?: throw IllegalArgumentException("Cannot dislike message without server ID")
    // Runs before tracking, so if the repository call throws, no event is sent.
    chatHolder.chatRepository.dislikeMessage(message)

    chatHolder.analyticsRepository.trackEvent(
        MessageDislikedEvent(
            messageId = message.serverId,
            eventId = content.eventId,
            styleTitle = content.styleTitle
        )
    )
}

/**
 * Action Slot for like action with analytics tracking
 */
internal suspend fun LikeSuspendAction(chatHolder: ChatViewModel, message: ChatMessage, content: MessageContent.ProcessingContent) {
    val serverId = message.serverId ?: throw IllegalArgumentException("Cannot like message without server ID")
    // Same order as the dislike path: the event is tracked only after likeMessage returns.
    chatHolder.chatRepository.likeMessage(message)

    chatHolder.analyticsRepository.trackEvent(
        MessageLikedEvent(
            messageId = message.serverId,
            eventId = content.eventId,
            styleTitle = content.styleTitle
        )
    )
}
