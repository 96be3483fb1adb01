// Stands in for material3's IconButtonColors under its short name.
package t2

typealias e3_2 = androidx.compose.material3.IconButtonColors
