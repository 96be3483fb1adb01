package events

/**
 * A click that hands its [argument] to [callback], [kind] selecting the job: 15, a subscription chip of the debug
 * panel (app.layout.ComposeLambda kind 14) handing its subscription state to the panel's override callback.
 */
class ClickLambda(private val kind: Int, private val callback: Any?, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 15) { "no kind $kind" }
        (callback as (Any?) -> Any?)(argument)
    }
}
