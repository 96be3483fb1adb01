package app.concurrent

/** The listenable future under the name the Kotlin callers use. */
typealias FutureResult<V> = ListenableFuture<V>
