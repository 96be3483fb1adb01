// Stands in for foundation's context-menu column builder pieces under the made-up names of menu: ExpandableContent (the
// menu's colours), ExpandableState (the ContextMenuScope that a menu's content fills: items, cleared before each fill,
// and render, which shows them) and DefaultMenuContent (the state's start: no items).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menu

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import composehelp.call

internal typealias ExpandableContent = ContextMenuColors

object DefaultMenuContent {
    @JvmField val instance: List<Any?> = emptyList()
}

class ExpandableState(initial: List<Any?>) {
    internal val scope = ContextMenuScope()
    @JvmField val items = Items()

    inner class Items {
        fun clear() = scope.clear()
    }

    internal fun render(colors: ContextMenuColors, composer: Composer, changed: Int) = call(composer) { scope.Content(colors) }
}
