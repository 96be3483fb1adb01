// Stands in for ui-graphics' Paint under the short name i3.h_2.
package i3

typealias h_2 = androidx.compose.ui.graphics.Paint
