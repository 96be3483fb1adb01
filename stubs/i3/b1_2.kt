// Stands in for ui-graphics' Shape under its short name (Java holds it as the real type: aliases-libs.txt).
package i3

typealias b1_2 = androidx.compose.ui.graphics.Shape
