// Stands in for Compose foundation's PagerState under its short name (z1.d0_2; Java gets the real name, aliases-uikit.txt).
package z1

typealias d0_2 = androidx.compose.foundation.pager.PagerState
