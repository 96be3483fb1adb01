// Stands in for Compose's MeasurePolicy under the made-up name layout.ColumnLayoutPolicy.
package layout

typealias ColumnLayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
