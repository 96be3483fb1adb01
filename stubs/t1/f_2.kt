// Stands in for Compose's foundation.layout.Arrangement.Horizontal under its short name.
package t1

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
