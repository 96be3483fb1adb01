// Stand-in: Compose's TextFieldValue (the chat input's text and selection) under the short name the code uses.
package r4

typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
