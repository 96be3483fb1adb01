package profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media.ChatMessageWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The share viewer's sheet events (kinds 3-5: a preset, a group's prompts, a report): an event not yet handled opens
 * its sheet, its content put into the state that shows it.
 */
class EventToStateEffect(
    private val event: State<*>,
    private val target: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (event.value as ChatMessageWrapper<*>?)?.getContentIfNotHandled()?.let { (target as MutableState<Any?>).value = it }
    }
}
