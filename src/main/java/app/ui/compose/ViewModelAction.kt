package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The ads builder's view-model work: kind 0 loads the generation modes (their prices) if none are loaded; 1 generates. */
class ViewModelAction(private val owner: ListUtils, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.aiChatRepository.refreshGenerationModes(false)
            else -> owner.runGeneration()
        }
    }
}
