// Stand-in: kotlinx.coroutines.CancellableContinuation, under the name the decompiled code uses.
package coroutines

typealias PendingContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
