// Stands in for foundation's text context menu data under short names: c_2 the menu's data (a: its components), b_2 a
// component, d_2 an item, h_2 a text-classification item, f_2 the separator (b), e_2 the item keys (a cut, b copy,
// c paste, d select all).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g2

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
typealias d_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
internal typealias h_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
typealias f_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator

object e_2 {
    @JvmField val a: Any = TextContextMenuKeys.CutKey
    @JvmField val b: Any = TextContextMenuKeys.CopyKey
    @JvmField val c: Any = TextContextMenuKeys.PasteKey
    @JvmField val d: Any = TextContextMenuKeys.SelectAllKey
}
