package callbacks

/** A click that hands a value on; [kind] picks to what. Kind 16: an override option's [value] to [onSelect]. */
class ValueCallback(private val kind: Int, private val onSelect: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            16 -> (onSelect as Function1<Any?, *>)(value)
        }
    }
}
