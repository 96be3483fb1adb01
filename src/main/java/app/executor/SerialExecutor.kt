/*
 * Runs tasks one at a time over a delegate. The execute method wraps each runnable in a
 * mode-specific object that is also given this executor, queues it under the lock, and dispatches
 * only when no task is active. The scheduleNext method moves the queue head into activeTask and
 * leaves it null once the queue is empty.
 */
package app.executor

import app.coroutine.AuthorizationRepository
import app.parcel.ToolbarModel
import com.google.android.gms.internal.play_billing.o1_2
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs submitted tasks one after another on [delegate].
 * [mode] picks the queueing variant; mode 2 is used with a [DelegateExecutor].
 */
class SerialExecutor : Executor {
    val queue: ArrayDeque<Runnable>
    val delegate: Executor
    val lock: Any
    var activeTask: Runnable? = null
    val mode: Int

    constructor(delegate: Executor, mode: Int) {
        this.mode = mode
        this.queue = ArrayDeque<Runnable>()
        this.lock = Any()
        this.delegate = delegate
    }

    constructor(delegate: DelegateExecutor) {
        this.mode = 2
        this.lock = Any()
        this.queue = ArrayDeque<Runnable>()
        this.delegate = delegate
    }

    fun scheduleNext() {
        when (mode) {
            0 -> {
                activeTask = queue.poll()
                activeTask?.let { delegate.execute(it) }
            }
            // JVM monitors are reentrant, so taking the lock again when called from execute does
            // not block.
            1 -> synchronized(lock) {
                activeTask = queue.poll()
                activeTask?.let { delegate.execute(it) }
            }
            else -> synchronized(lock) {
                activeTask = queue.poll()
                // Modes other than 0 and 1 need a DelegateExecutor delegate, which the second
                // constructor guarantees.
                activeTask?.let { (delegate as DelegateExecutor).execute(it) }
            }
        }
    }
    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> synchronized(lock) {
                queue.add(o1_2(2, this, runnable))
                // For example, if A then B are submitted, A is dispatched at once while B waits in
                // the queue because activeTask is A.
                if (activeTask == null) {
                    scheduleNext()
                }
            }
            1 -> synchronized(lock) {
                queue.offer(AuthorizationRepository(7, runnable, this))
                if (activeTask == null) {
                    scheduleNext()
                }
            }
            else -> synchronized(lock) {
                queue.add(ToolbarModel(19, this, runnable))
                if (activeTask == null) {
                    scheduleNext()
                }
            }
        }
    }
}
