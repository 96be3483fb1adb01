package app.valbeza.screens

import androidx.compose.runtime.MutableIntState

// Scrolls the grid back to its first item.
internal suspend fun resetPager(pager: w1.a0_2) {
    w1.a0_2.i(pager, 0)
}

// Moves the grid to the given item and asks for a new measurement.
internal fun resetPagerPage(pager: w1.a0_2, pageIndex: Int) {
    val pagerState = pager.d

    // The existing state is touched only when the page or the offset would change.
    if ((pagerState.b as MutableIntState).intValue != pageIndex || (pagerState.c as MutableIntState).intValue != 0) {
        pager.m.h()
        pager.a
    }

    pagerState.a(pageIndex, 0)
    pagerState.d = null
    val fn = pager.j
    // With no scheduler, no new measurement is requested.
    if (fn != null) {
        val scheduler = fn as b4.p0_2
        scheduler.i()
    }
}
