// Stands in for foundation's TextFieldPreparedSelection (a key command's view of the text field) under the made-up
// name app.textselection.EditorContext, whose members SwitchFunction's delete commands (kinds 11-16) read
// under made-up names (app.ui.compose's SwitchFunctionNames.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textselection

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

internal typealias EditorContext = TextFieldPreparedSelection

