// Stand-in: foundation members under the short names that DefinitionDispatcher's savers and layouts call them by:
// LazyListState's scroll position (c: b = index, d = offset), PagerState's current page (l), offset fraction (m) and
// page count (o), and ColumnScope.weight (c).
package di

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier

class ListScrollPosition(@JvmField val b: Int, @JvmField val d: Int)

val LazyListState.c: ListScrollPosition get() = ListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)

fun PagerState.l(): Int = currentPage
fun PagerState.m(): Float = currentPageOffsetFraction
fun PagerState.o(): Int = pageCount

fun ColumnScope.c(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
