// Stand-in: kotlinx.coroutines.CancellableContinuation, under the name the decompiled code uses.
package s20

typealias l<T> = kotlinx.coroutines.CancellableContinuation<T>
