// Stands in for material3's ButtonColors under its short name.
package t2

typealias q0_2 = androidx.compose.material3.ButtonColors
