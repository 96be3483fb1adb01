// Stands in for Compose's Alignment under the made-up name uicore.AlignmentSpec.
package uicore

typealias AlignmentSpec = androidx.compose.ui.Alignment
