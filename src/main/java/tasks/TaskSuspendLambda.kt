package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import upload.UploadHandler

/**
 * The blocks that ProcessingSwitchLambda launches: kind 16 runs an upload; the two-argument form (kind 26) starts a
 * suspend block built as its callers' launch takes it, a (scope, continuation) function, in the launching scope.
 */
class TaskSuspendLambda(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(block: (Any?, Any?) -> Any?, completion: Continuation<*>?) : this(block, completion, 26)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> (target as UploadHandler).upload()
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { (target as (Any?, Any?) -> Any?)(scope, it) }
        }
    }
}
