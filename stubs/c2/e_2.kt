// Stands in for foundation's RoundedCornerShape under its short name.
package c2

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
