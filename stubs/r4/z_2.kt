// Stands in for ui-text's TextFieldValue under the short name r4.z_2.
package r4

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
