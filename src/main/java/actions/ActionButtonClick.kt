package actions

import androidx.compose.runtime.MutableIntState
import app.domain.entities.ActionButton

/**
 * A message's action button tapped (LazyItemContent kind 3; [kind] 1): [onClick] gets the button and the list's
 * count state, which a group button widens to show its children.
 */
class ActionButtonClick(
    private val onClick: Function2<*, *, *>?,
    private val button: ActionButton?,
    private val state: MutableIntState?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 1) { "no kind $kind" }
        @Suppress("UNCHECKED_CAST")
        (onClick as ((ActionButton?, MutableIntState?) -> Any?)?)?.invoke(button, state)
    }
}
