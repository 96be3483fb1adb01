// Stands in for foundation's PagerState under the short name z1.b_2 (its members: stubs/di/ShortNames.kt).
package z1

typealias b_2 = androidx.compose.foundation.pager.PagerState
