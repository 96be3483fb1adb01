package app.chat

/** The AI chat's view model under the other name that this package's files use. */
typealias ChatViewModel = GenerationChatViewModel
