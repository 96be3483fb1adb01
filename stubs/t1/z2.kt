// Stands in for Compose's foundation.layout.WindowInsets under its short name.
package t1

typealias z2 = androidx.compose.foundation.layout.WindowInsets
