// Stands in for Compose's Alignment under the made-up name uicore.PositionAlignment.
package uicore

typealias PositionAlignment = androidx.compose.ui.Alignment
