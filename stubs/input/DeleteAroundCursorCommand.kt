// Stands in for ui-text's DeleteSurroundingTextCommand (delete lengthBefore/lengthAfter characters around the cursor)
// under the made-up name input.DeleteAroundCursorCommand.
package input

typealias DeleteAroundCursorCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
