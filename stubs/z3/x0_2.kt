// Stands in for ui's MeasurePolicy under its short name.
package z3

typealias x0_2 = androidx.compose.ui.layout.MeasurePolicy
