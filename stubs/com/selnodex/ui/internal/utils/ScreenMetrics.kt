// Stand-in for the paywall SDK's screen metrics (com.selnodex.ui.internal.utils), which no registry serves: the flow
// box's size and the window's safe area (system bars, cutout and keyboard), in pixels, as composition locals.
package com.selnodex.ui.internal.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.selnodex.ui.SelnodexFlowInsets

class ScreenDimensions(val width: Dp, val height: Dp)

val LocalScreenDimensions = compositionLocalOf { ScreenDimensions(Dp.Unspecified, Dp.Unspecified) }

val LocalSafeAreaInsets = compositionLocalOf { SelnodexFlowInsets(0, 0, 0, 0) }

/** The window's safe area at this composition; start and end follow the layout direction. */
@Composable
fun computeSafeAreaInsets(density: Density, layoutDirection: LayoutDirection): SelnodexFlowInsets {
    val insets = WindowInsets.safeDrawing
    val left = insets.getLeft(density, layoutDirection)
    val right = insets.getRight(density, layoutDirection)
    return if (layoutDirection == LayoutDirection.Ltr) SelnodexFlowInsets(insets.getTop(density), insets.getBottom(density), left, right)
    else SelnodexFlowInsets(insets.getTop(density), insets.getBottom(density), right, left)
}
