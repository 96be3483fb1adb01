// Stands in for Compose's MeasurePolicy under the made-up name layout.ColumnPolicy.
package layout

typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
