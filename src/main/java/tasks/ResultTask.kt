package tasks

import app.ui.compose.ListUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import media.suspendRunCatching

/**
 * Follows a started storyboard job (kind 1 and others): asks the server for its status every two seconds until
 * the view model takes a result as final; a failed request is asked again.
 */
class ResultTask(private val owner: ListUtils, private val jobId: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            delay(2000L)
            val result = suspendRunCatching { owner.adsRepository.getStoryboardStatus(jobId) }.getOrNull()
        } while (!owner.applyResult(result))
    }
}
