// Stands in for ui-text's TextStyle under the made-up name textlayout.TextAttributes.
package textlayout

typealias TextAttributes = androidx.compose.ui.text.TextStyle
