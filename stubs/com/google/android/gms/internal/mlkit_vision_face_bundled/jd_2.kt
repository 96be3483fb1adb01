// Stands in for foundation's LazyVerticalGrid as the photo picker (app.ui.picker.PickerContentLambda) calls it, the
// composer by hand: columns, modifier, state, content padding, the spacing between cells (dp), horizontal arrangement,
// fling, reverse layout, overscroll, then the grid's content; the nulls the picker passes take the grid's defaults.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call

object jd_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, spacing: Float,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
        overscroll: Any?, content: Function1<Any?, Any?>, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = call(composer) {
        LazyVerticalGrid(
            columns,
            modifier ?: Modifier,
            state ?: rememberLazyGridState(),
            contentPadding ?: PaddingValues(0.dp),
            reverseLayout,
            Arrangement.spacedBy(spacing.dp),
            horizontalArrangement ?: Arrangement.spacedBy(spacing.dp),
            content = content as LazyGridScope.() -> Unit,
        )
    }
}
