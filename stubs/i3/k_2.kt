// Stands in for ui-graphics' PathEffect under the short name i3.k_2.
package i3

typealias k_2 = androidx.compose.ui.graphics.PathEffect
