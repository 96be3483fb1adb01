// Stands in for ui's ContentScale under its short name (Java holds it as the real type: aliases-libs.txt).
package z3

typealias n_2 = androidx.compose.ui.layout.ContentScale
