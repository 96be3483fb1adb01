package data

/** The chat's repository, which holds the generation modes and their prices. */
typealias AiChatRepository = app.account.ChatRepository
