// Stands in for Compose's MeasurePolicy under the made-up name layout.MeasurePolicy.
package layout

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
