package com.selnodex.ui.internal.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.selnodex.ui.SelnodexFlowInsets
import com.selnodex.ui.internal.utils.fallbackBarOrCutoutInsets
import com.selnodex.ui.internal.utils.log
import com.selnodex.utils.SelnodexLogLevel
import z4.m

// Waits one frame, then recomputes the fallback bar/cutout insets and writes them to
// insetsFallback only when they differ from the current value.
internal suspend fun refreshFallbackInsets(
    view: View,
    layoutDirection: m,
    insetsFallback: MutableState<SelnodexFlowInsets?>,
) {
    // One frame lets the view settle before the insets are measured again.
    withFrameNanos { }
    val fallback = view.fallbackBarOrCutoutInsets(layoutDirection)
    // Skips both the write and the log line when the recomputed insets are unchanged.
    if (fallback != insetsFallback.value) {
        log(SelnodexLogLevel.VERBOSE) { "UI v4.0.2: refreshing fallback insets ($fallback)" }
        insetsFallback.value = fallback
    }
}
