// Stands in for Compose's foundation.layout.Arrangement.HorizontalOrVertical under its short name.
package t1

typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
