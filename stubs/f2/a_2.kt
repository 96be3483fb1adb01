// Stands in for foundation's TextContextMenuBuilderScope (the scope a text field's context menu is built in) under the
// short name f2.a_2.
package f2

typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
