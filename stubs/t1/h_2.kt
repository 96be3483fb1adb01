// Stands in for Compose's foundation.layout.Arrangement.Vertical under its short name.
package t1

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Vertical
