// Stands in for Compose's Alignment.Horizontal under the made-up name uicore.HorizontalAlignment.
package uicore

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
