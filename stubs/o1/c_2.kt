// Stands in for foundation's ContextMenuColors (the context menu's background, text and icon colours) under the short
// name o1.c_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

internal typealias c_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
