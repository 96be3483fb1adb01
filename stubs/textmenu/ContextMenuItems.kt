// Stands in for foundation's default text context-menu items (cut, copy, paste, select all; internal, the library runs
// its own copy) under the made-up name textmenu.ContextMenuItems: each item is the android.R.id of its action.
package textmenu

import android.content.Context
import menubuilder.MenuBuilder

object ContextMenuItems {
    @JvmStatic fun addDefaultItems(builder: MenuBuilder, context: Context, editable: Boolean, text: CharSequence, range: Long) {
        val collapsed = (range shr 32).toInt() == (range and 0xffffffffL).toInt()
        if (editable && !collapsed) builder.items.add(android.R.id.cut)
        if (!collapsed) builder.items.add(android.R.id.copy)
        if (editable) builder.items.add(android.R.id.paste)
        if (text.isNotEmpty()) builder.items.add(android.R.id.selectAll)
    }
}
