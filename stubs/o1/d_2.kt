// Stands in for foundation's ContextMenuScope (the dropdown menu's item list) under the short name o1.d_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

internal typealias d_2 = androidx.compose.foundation.contextmenu.ContextMenuScope
