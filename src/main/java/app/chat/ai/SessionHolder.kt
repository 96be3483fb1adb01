package app.chat.ai

import app.tasks.SharingSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** A state that SuspendBlock's kind 11 waits on for its first value that [ValuePredicate] accepts. */
interface SessionHolder {
    val state: Flow<Any?>
}

/** Values that SuspendBlock's kind 12 takes the first of. */
interface DataSource {
    val values: Flow<Any?>
}

/** The test of SuspendBlock's kind 11 (kind 0): a value that is there. */
class ValuePredicate(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}

/** The sharing work of SuspendBlock's last branch (kind 2): the session's task, run once. */
class SharingTask(private val session: SharingSession, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = session.task()
}
