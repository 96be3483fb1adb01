// Stands in for concurrent-futures' CallbackToFutureAdapter under made-up names: ResultCompleter (the Completer: sets the
// value or the failure once) and FutureResolver (the Resolver that attaches it, returning a label).
package completer

class ResultCompleter {
    var value: Any? = null
        private set
    var failure: Throwable? = null
        private set
    var done = false
        private set

    fun set(result: Any?): Boolean = if (done) false else { value = result; done = true; true }
    fun setException(error: Throwable): Boolean = if (done) false else { failure = error; done = true; true }
}

interface FutureResolver {
    fun onFetch(completer: ResultCompleter): String?
}
