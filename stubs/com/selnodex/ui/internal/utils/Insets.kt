// Stand-in for the paywall SDK's inset and log helpers (com.selnodex.ui.internal.utils), which no registry serves:
// the flow's insets (the window's own, or those the app set), the root view's system bar and cutout insets read
// from the view, a value bound both ways, and the log call.
package com.selnodex.ui.internal.utils

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.selnodex.ui.SelnodexFlowInsets
import com.selnodex.utils.SelnodexLogLevel

sealed class InsetWrapper {
    abstract val isCustom: Boolean
    abstract fun getTop(density: Density): Int
    abstract fun getBottom(density: Density): Int
    abstract fun getLeft(density: Density, layoutDirection: LayoutDirection): Int
    abstract fun getRight(density: Density, layoutDirection: LayoutDirection): Int

    /** The window's insets, as Compose reports them. */
    class System(val insets: WindowInsets) : InsetWrapper() {
        override val isCustom get() = false
        override fun getTop(density: Density) = insets.getTop(density)
        override fun getBottom(density: Density) = insets.getBottom(density)
        override fun getLeft(density: Density, layoutDirection: LayoutDirection) = insets.getLeft(density, layoutDirection)
        override fun getRight(density: Density, layoutDirection: LayoutDirection) = insets.getRight(density, layoutDirection)
    }

    /** Insets the app gave the flow, in pixels; start and end follow the layout direction. */
    class Custom(val insets: SelnodexFlowInsets) : InsetWrapper() {
        override val isCustom get() = true
        override fun getTop(density: Density) = insets.top
        override fun getBottom(density: Density) = insets.bottom
        override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
            if (layoutDirection == LayoutDirection.Ltr) insets.start else insets.end
        override fun getRight(density: Density, layoutDirection: LayoutDirection) =
            if (layoutDirection == LayoutDirection.Ltr) insets.end else insets.start
    }
}

/** The root view's system bar and display cutout insets, or null while the view is not attached. */
fun rootBarOrCutoutInsets(view: View): Insets? =
    ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

/** The root view's bar and cutout insets as the flow's insets, in pixels; none while the view is not attached. */
fun View.fallbackBarOrCutoutInsets(layoutDirection: LayoutDirection): SelnodexFlowInsets {
    val insets = rootBarOrCutoutInsets(this) ?: Insets.NONE
    return if (layoutDirection == LayoutDirection.Ltr) SelnodexFlowInsets(insets.top, insets.bottom, insets.left, insets.right)
    else SelnodexFlowInsets(insets.top, insets.bottom, insets.right, insets.left)
}

/** A flow value that a screen element both shows and sets, named by its key. */
class TwoWayBinding(val key: String)

fun log(level: SelnodexLogLevel, message: () -> String) = UtilsKt.a(level, message)
