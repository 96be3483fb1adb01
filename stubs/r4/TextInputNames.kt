// Stands in for ui-text's input classes under short names: s_2 OffsetMapping, i_2 EditProcessor,
// t_2 PasswordVisualTransformation; a_2(text, cursor) a CommitTextCommand.
package r4

typealias s_2 = androidx.compose.ui.text.input.OffsetMapping
typealias i_2 = androidx.compose.ui.text.input.EditProcessor
typealias t_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
