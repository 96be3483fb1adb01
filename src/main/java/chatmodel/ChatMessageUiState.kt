package chatmodel

/** The chat list's models under the names its callbacks use: a message, a processing (generated) message, an attachment. */
typealias ChatMessageUiState = app.chat.message.ChatMessageEvent

typealias ProcessingChatMessageUiState = app.chat.message.ProcessingMessage

typealias AiChatAttachment = android.net.Uri
