// Stand-in: Play services' TaskCompletionSource, OnCompleteListener and Continuation as the recovered code names
// them (ml.PendingTask; the listener and continuation over a task of any result).
package ml

import com.google.android.gms.tasks.Task

typealias PendingTask = com.google.android.gms.tasks.TaskCompletionSource<Any?>

interface TaskCompleteListener {
    fun onComplete(task: Task<*>)
}

interface TaskContinuation {
    fun then(task: Task<*>): Any?
}
