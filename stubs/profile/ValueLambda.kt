// Stands in for a merged value lambda (profile.ValueLambda) whose kind 10 is foundation's context menu's derived items
// (the library runs its own copy): the items of the menu state.
package profile

import contextmenu.ContextMenuState

class ValueLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (target as ContextMenuState).items
}
