package app.chat

/** The AI chat's view model under the other name that this package's files use. */
typealias ChatViewModel = GenerationChatViewModel

/** The chat's arguments under the name the screen's composables use. */
typealias AiChatArgs = AiChatArguments
