package callbacks

/** A list item's tap (kinds 4: a section row, 10: a survey answer): [onClick] gets the item. */
class ItemCallback(private val kind: Int, private val onClick: Function1<*, *>?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as ((Any?) -> Any?)?)?.invoke(item)
    }
}
