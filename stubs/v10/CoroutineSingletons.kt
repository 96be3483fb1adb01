// Stand-in: kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED for Kotlin, under the name the decompiled code uses
// (Java reads the real CoroutineSingletons: stubs/aliases-*.txt).
package v10

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
