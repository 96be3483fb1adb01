// Stands in for ui-text's TextInputSession under the short name r4.e0_2.
package r4

typealias e0_2 = androidx.compose.ui.text.input.TextInputSession
