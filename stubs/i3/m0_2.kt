// Stands in for ui-graphics' gradient Brush under its short name.
package i3

typealias m0_2 = androidx.compose.ui.graphics.Brush
