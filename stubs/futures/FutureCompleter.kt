// AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under the made-up name that DispatchRunnable uses.
package futures

typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
