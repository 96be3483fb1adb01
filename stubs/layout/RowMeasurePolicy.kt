// Stands in for Compose's MeasurePolicy under the made-up name layout.RowMeasurePolicy.
package layout

typealias RowMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
