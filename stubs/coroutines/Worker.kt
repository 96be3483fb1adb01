// Stand-in: a piece of work whose result a coroutine awaits, under the made-up name coroutines.Worker.
package coroutines

fun interface Worker {
    suspend fun awaitResult(): Any?
}
