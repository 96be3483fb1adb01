// Stands in for Compose's Modifier under the made-up name layout.ClickableModifier.
package layout

typealias ClickableModifier = androidx.compose.ui.Modifier
