// Stands in for foundation's LazyListState under the short name y1.x_2 (its scroll position: stubs/di/ShortNames.kt).
package y1

typealias x_2 = androidx.compose.foundation.lazy.LazyListState
