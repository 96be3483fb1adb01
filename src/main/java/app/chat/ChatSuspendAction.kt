package app.chat

/**
 * Deletes a message through the view model's chat repository.
 */
internal suspend fun ChatSuspendAction(chatRepo: ChatViewModel, chatId: Long, messageId: String) {
    // Deletion is keyed by both the chat id and the message id.
    chatRepo.chatRepository.deleteMessage(
        localId = chatId,
        serverId = messageId
    )
}
