package app.chat.ai

import androidx.compose.ui.unit.dp

/** The AI chat's view model and arguments under the package that the screen's side effects import them from. */
typealias ChatViewModel = app.chat.GenerationChatViewModel
typealias AiChatArguments = app.chat.AiChatArguments

/** The chat screen's fixed measures. */
object ChatViewModelDefaults {
    /** The outline of the chat's input and cards. */
    val borderWidth = 1.dp
}
