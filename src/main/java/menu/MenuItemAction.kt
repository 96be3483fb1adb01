package menu

import androidx.compose.runtime.MutableState

/** A drop-down menu item (kinds 4 and 5: the share screen's two result items): the menu closes, then [onClick] runs. */
class MenuItemAction(private val onClick: Function0<*>, private val expanded: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (expanded as MutableState<Boolean>).value = false
        onClick.invoke()
    }
}
