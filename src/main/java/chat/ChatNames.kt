package chat

/** The chat screen's state and view model under the names SwitchFunction's no-op callbacks (kinds 24, 25) cast to. */
typealias ChatState = app.chat.message.AiChatUiState
typealias ChatViewModel = app.chat.GenerationChatViewModel
