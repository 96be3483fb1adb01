// Stands in for kotlinx.coroutines' scope coroutine as its undispatched start drives it, under the made-up name
// coroutineimpl.DirectCoroutine: tryResume completes it with a result (or says it waits for children), afterResume
// runs what follows its completion.
package coroutineimpl

interface DirectCoroutine {
    fun tryResume(state: Any?): Any?
    fun afterResume()
}
