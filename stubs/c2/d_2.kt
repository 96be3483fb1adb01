// Stands in for foundation's CornerSize(percent) under its short name.
package c2

fun d_2(percent: Int) = androidx.compose.foundation.shape.CornerSize(percent)
