// Stands in for Compose's Modifier under the made-up name layout.FillModifier.
package layout

typealias FillModifier = androidx.compose.ui.Modifier
