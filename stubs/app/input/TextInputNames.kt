// Stand-in: ui-text's text input service (ComposeSlot; its platform service and current session:
// stubs/app/layout/DispatchNames.kt), input session (ComposeBinding), field value (ChatHost) and IME options
// (ComposeEvent), under the made-up names of a text field's input start (DispatchLambda case 0).
@file:Suppress("DEPRECATION")

package app.input

typealias ComposeSlot = androidx.compose.ui.text.input.TextInputService
typealias ComposeBinding = androidx.compose.ui.text.input.TextInputSession
typealias ChatHost = androidx.compose.ui.text.input.TextFieldValue
typealias ComposeEvent = androidx.compose.ui.text.input.ImeOptions
