// Stands in for ui-graphics' Brush under its short name.
package i3

typealias t_2 = androidx.compose.ui.graphics.Brush
