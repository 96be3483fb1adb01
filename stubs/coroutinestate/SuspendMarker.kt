// Stand-in: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, under the name the decompiled code uses.
package coroutinestate

object SuspendMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
