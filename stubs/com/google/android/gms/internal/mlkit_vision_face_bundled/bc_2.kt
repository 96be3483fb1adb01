// Stands in for Compose foundation's LazyVerticalGrid under the short name bc_2.a (columns, modifier, state, content
// padding, vertical and horizontal arrangement, fling behaviour, reverse layout, an unused slot, then the content).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object bc_2 {
    @Composable
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?,
        reverseLayout: Boolean, unused: Any?, content: LazyGridScope.() -> Unit,
    ) = LazyVerticalGrid(
        columns, modifier ?: Modifier, state, contentPadding ?: PaddingValues(), reverseLayout, verticalArrangement,
        horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), true, content = content,
    )
}
