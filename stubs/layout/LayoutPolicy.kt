// Stands in for Compose's MeasurePolicy under the made-up name layout.LayoutPolicy.
package layout

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
