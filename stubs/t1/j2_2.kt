// Stands in for Compose's ui.layout.MeasurePolicy under its short name.
package t1

typealias j2_2 = androidx.compose.ui.layout.MeasurePolicy
