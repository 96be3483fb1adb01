package app.account

/** The AI chat's repository under the name the start and share screens use. */
typealias AiChatRepository = ChatRepository
