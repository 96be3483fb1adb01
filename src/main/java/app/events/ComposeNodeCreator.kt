package app.events

import app.media.ChatMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Posts a one-off event: the flow's value becomes the event wrapping [value], which the screen
 * reads once. The third argument is the unused default mask of the recovered calls.
 */
object ComposeNodeCreator {
    fun <T> sendEvent(value: T, flow: MutableStateFlow<in ChatMessageWrapper<T>>, unused: Any?) {
        flow.value = ChatMessageWrapper(value)
    }

    fun <T> emit(value: T, flow: MutableStateFlow<in ChatMessageWrapper<T>>, unused: Any?) = sendEvent(value, flow, unused)
}
