// Stands in for the one-off event send (app.events.ComposeNodeCreator.sendEvent) under the made-up name updates.FlowUpdates.
package updates

import app.media.ChatMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow

object FlowUpdates {
    @JvmStatic fun <T> publish(value: T, flow: MutableStateFlow<in ChatMessageWrapper<T>>, unused: Any?) {
        flow.value = ChatMessageWrapper(value)
    }
}
