// Stand-in: a piece of pending work under the made-up name SuspendBlock's kind 27 runs it by.
package q4

class PendingWork(private val work: suspend () -> Unit) {
    suspend fun run() = work()
}
