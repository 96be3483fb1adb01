// Stands in for ui's Remeasurement under its short name.
package z3

typealias t1_2 = androidx.compose.ui.layout.Remeasurement
