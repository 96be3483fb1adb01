// Stand-in: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, under the name the decompiled code uses.
package coroutinemarkers

object CoroutineMarkers {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
