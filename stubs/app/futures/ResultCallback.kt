// Stand-in: Guava's FutureCallback under the made-up name app.futures.ResultCallback.
package app.futures

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(throwable: Throwable)
}
