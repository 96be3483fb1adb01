package compose

import app.media.ChatMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow

/** Posts a one-off event on a screen's state flow. */
object ComposeNodeCreator {
    /** Sets [flow] to a new event holding [value]; the third argument, null at every call, is not read. */
    @JvmStatic
    fun <T> emit(value: T, flow: MutableStateFlow<in ChatMessageWrapper<T>?>, unused: Any?) {
        flow.value = ChatMessageWrapper(value)
    }
}
