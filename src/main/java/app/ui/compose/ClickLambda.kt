package app.ui.compose

/** A click that hands its argument to a callback (kind 20: a profile screen mode chip selects its mode). */
class ClickLambda(private val kind: Int, private val callback: Any?, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 20) { "no kind $kind" }
        (callback as (Any?) -> Unit)(argument)
    }
}
