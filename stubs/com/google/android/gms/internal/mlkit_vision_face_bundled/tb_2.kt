// The app's own dashboard-list effects kept under the short name its callers import (mlkit_vision_face_bundled.tb_2.a):
// a scroll-to-top trigger scrolls the list back to its top; a refresh trigger reloads the pages, scrolls to the top and
// hands an empty list to onCleared (the screens' selected/pending items are dropped with the old pages).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.compose.LazyPagingItems
import app.media.DashboardActions
import app.paging.CommunityController
import app.ui.dashboard.DashboardStateHolder

object tb_2 {
    @JvmStatic
    @Composable
    fun a(
        scroll: DashboardStateHolder,
        scrollToTop: DashboardActions<*>?,
        refresh: DashboardActions<*>?,
        items: CommunityController,
        onCleared: (List<Int>) -> Unit,
    ) {
        LaunchedEffect(scrollToTop) {
            if (scrollToTop?.getContentIfNotHandled() != null) scroll.dispatch()
        }
        LaunchedEffect(refresh) {
            if (refresh?.getContentIfNotHandled() != null) {
                items.items.refresh()
                scroll.dispatch()
                onCleared(emptyList())
            }
        }
    }

    @Composable
    fun a(
        scroll: DashboardStateHolder,
        scrollToTop: DashboardActions<*>?,
        refresh: DashboardActions<*>?,
        items: LazyPagingItems<*>,
        onCleared: (List<Int>) -> Unit,
    ) = a(scroll, scrollToTop, refresh, CommunityController(items), onCleared)
}
