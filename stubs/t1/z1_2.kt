// Stands in for Compose's foundation.layout.PaddingValues under its short name.
package t1

typealias z1_2 = androidx.compose.foundation.layout.PaddingValues
