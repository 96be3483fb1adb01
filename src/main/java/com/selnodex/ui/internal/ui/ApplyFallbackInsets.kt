/*
 * Puts inset values computed from the view itself into a Compose state holder. It suspends on
 * Compose frame callbacks, so it has to run in a coroutine whose context has a frame clock.
 */
package com.selnodex.ui.internal.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.selnodex.ui.SelnodexFlowInsets
import com.selnodex.ui.internal.utils.fallbackBarOrCutoutInsets
import com.selnodex.ui.internal.utils.log
import com.selnodex.utils.SelnodexLogLevel
import z4.m

// Requests insets, waits three frames, then stores the fallback bar/cutout insets
// in insetsFallback.
internal suspend fun applyFallbackInsets(
    view: View,
    layoutDirection: m,
    insetsFallback: MutableState<SelnodexFlowInsets?>,
) {
    view.requestApplyInsets()
    // The wait is a fixed three frames, with no check for whether insets arrived in that time.
    repeat(3) {
        withFrameNanos { }
    }
    val fallback = view.fallbackBarOrCutoutInsets(layoutDirection)
    log(SelnodexLogLevel.VERBOSE) { "UI v4.0.2: insets not delivered, falling back ($fallback)" }
    // Overwrites any earlier value without comparing it, and composables reading this state see
    // the new insets.
    insetsFallback.value = fallback
}
