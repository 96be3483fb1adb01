// Stands in for kotlinx.coroutines' completion states under made-up names: a completion with an exception
// (coroutinecore.Outcome) and, in CoroutineBuilders, the state that says "no result yet" and the unboxing of a
// finished state.
package coroutinecore

class Outcome(@JvmField val handled: Boolean, @JvmField val error: Throwable)

object CoroutineBuilders {
    @JvmField val NO_RESULT = Any()

    @JvmStatic fun unwrapResult(state: Any?): Any? = state
}
