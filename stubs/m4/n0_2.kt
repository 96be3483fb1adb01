// Stands in for ui-text's TextLayoutResult under the short name m4.n0_2.
package m4

typealias n0_2 = androidx.compose.ui.text.TextLayoutResult
