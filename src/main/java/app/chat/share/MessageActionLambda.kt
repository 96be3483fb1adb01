/*
 * Launches a MessageReactionJob for a message in the view model's scope, with caseIndex choosing
 * the mode number passed to the job.
 */
package app.chat.share

import androidx.lifecycle.viewModelScope
import app.chat.MessageReactionJob
import app.chat.message.ProcessingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MessageActionLambda(
    private val message: ProcessingMessage?,
    private val fragment: AiChatShareFragment,
    private val caseIndex: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Without a message, nothing is launched.
        message?.let { m ->
            val viewModel = fragment.viewModel
            when (caseIndex) {
                // Case 0 passes 1 to the job and every other case passes 0, so caseIndex and the
                // job's number do not match.
                0 -> viewModel.viewModelScope.launch(
                    block = MessageReactionJob(m, viewModel, 1) as suspend CoroutineScope.() -> Unit
                )
                else -> viewModel.viewModelScope.launch(
                    block = MessageReactionJob(m, viewModel, 0) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        Unit
    }

}
