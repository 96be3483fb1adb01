// Stand-in for the paywall SDK's screen insets detector (com.selnodex.ui.internal.ui), which no registry serves: its
// log messages and fallback-inset syncs, handing on to the tree's RootInsetsSkipLog, NonSkippingInsetsLog,
// CustomInsetsLog, applyFallbackInsets and refreshFallbackInsets.
package com.selnodex.ui.internal.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import com.selnodex.ui.SelnodexFlowInsets
import com.selnodex.ui.internal.utils.InsetWrapper
import kotlin.jvm.internal.Ref

internal object ScreenInsetsDetector {
    fun InsetsMismatchLog(rootInsets: Insets?, screenHeightPx: Int, maxHeightPx: Int) =
        RootInsetsSkipLog(rootInsets, intRef(screenHeightPx), intRef(maxHeightPx))

    fun InsetsLogger(insets: InsetWrapper, density: Density, screenHeightPx: Int, maxHeightPx: Int) =
        NonSkippingInsetsLog(insets, density, intRef(screenHeightPx), intRef(maxHeightPx))

    fun CustomInsetsLogger(insets: InsetWrapper) = CustomInsetsLog(insets)

    fun SafeAreaSync(view: View, layoutDirection: LayoutDirection, insetsFallback: MutableState<SelnodexFlowInsets?>): suspend () -> Unit =
        { applyFallbackInsets(view, layoutDirection, insetsFallback) }

    fun InsetsFallbackSync(view: View, layoutDirection: LayoutDirection, insetsFallback: MutableState<SelnodexFlowInsets?>): suspend () -> Unit =
        { refreshFallbackInsets(view, layoutDirection, insetsFallback) }

    private fun intRef(value: Int) = Ref.IntRef().apply { element = value }
}
