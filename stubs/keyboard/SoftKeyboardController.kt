// Stands in for ui's software keyboard controller under the made-up name keyboard.SoftKeyboardController.
package keyboard

typealias SoftKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
