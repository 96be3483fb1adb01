// Stands in for ui-text's EditingBuffer under the short name r4.j_2.
package r4

typealias j_2 = androidx.compose.ui.text.input.EditingBuffer
