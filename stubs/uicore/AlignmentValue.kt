// Stands in for Compose's Alignment under the made-up name uicore.AlignmentValue.
package uicore

typealias AlignmentValue = androidx.compose.ui.Alignment
