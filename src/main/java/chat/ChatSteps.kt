package chat

import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel

/** The chat's list measures (MultiStepSuspendLambda variant 20): the space between its messages. */
object ChatLayout {
    val spacing = 8.dp
}

/** Runs [callback] for each value of the flow that it collects (the chat's action events, MultiStepSuspendLambda variant 17). */
class CallbackSuspendLambda(private val callback: kotlin.jvm.functions.Function0<*>, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        callback.invoke()
    }
}

/** The chat's steps after a launched job, by [kind]: 1 (a message processed with coins) brings the list down to it. */
class ChatAction(private val viewModel: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.scrollToBottomEvent.tryEmit(Unit)
    }
}
