// Stands in for Compose's MeasurePolicy under the made-up name layout.ColumnMeasurePolicy.
package layout

typealias ColumnMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
