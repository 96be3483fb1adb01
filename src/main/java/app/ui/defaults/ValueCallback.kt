package app.ui.defaults

/** A value callback; [kind] picks what it does. Kind 10 ignores the value (a text field's listener before one is set). */
class ValueCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            10 -> Unit
        }
        return Unit
    }
}
