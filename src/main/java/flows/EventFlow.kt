package flows

import app.media.ChatMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow of one-off events, empty until the first is posted. */
fun <T> eventFlow(): MutableStateFlow<ChatMessageWrapper<T>?> = MutableStateFlow(null)
