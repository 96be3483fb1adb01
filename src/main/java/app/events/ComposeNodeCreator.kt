package app.events

import app.media.ChatMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/** The one-off event poster under the package that the review helper and the action router import it from. */
typealias ComposeNodeCreator = compose.ComposeNodeCreator

/** ComposeNodeCreator.emit under the name the review helper calls it by. */
fun <T> compose.ComposeNodeCreator.sendEvent(value: T, flow: MutableStateFlow<in ChatMessageWrapper<T>?>, unused: Any?) =
    emit(value, flow, unused)
