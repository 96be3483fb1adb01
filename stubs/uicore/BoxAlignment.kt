// Stands in for Compose's Alignment under the made-up name uicore.BoxAlignment.
package uicore

typealias BoxAlignment = androidx.compose.ui.Alignment
