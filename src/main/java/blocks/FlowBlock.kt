package blocks

import app.chat.GenerationChatViewModel
import dashboard.MagicCellItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * A cold flow's body (owner, argument, completion, kind): 16 emits the first three similar shots of the chat's item
 * [argument] as magic cells (as app.chat.MessageLoaderJob mode 0 loads them).
 */
class FlowBlock(private val owner: Any?, private val argument: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = when (kind) {
        16 -> collector.emit(
            (owner as GenerationChatViewModel).similarShotsRepository.loadSimilarShots(argument as String, 3, 0)
                .items.map { MagicCellItem(it.category, it) },
        )
        else -> throw IllegalStateException("no kind $kind")
    }
}
