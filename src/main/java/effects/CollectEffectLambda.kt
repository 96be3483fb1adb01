package effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.events.AiProfileState
import app.media.ChatMessageWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 11, the share viewer's rating: a like or dislike just given to the message (MessageReactionJob's one-off result)
 * shows at once. The same flow's other results (a file to share) are left to their own collector. No other kind is
 * built in this version.
 */
class CollectEffectLambda(
    private val event: State<*>,
    private val owner: Any?,
    private val target: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 11) { "no kind $kind" }
        val wrapper = event.value as ChatMessageWrapper<*>? ?: return
        if (wrapper.content() is AiProfileState) (target as MutableState<Any?>).value = wrapper.getContentIfNotHandled()
    }
}
