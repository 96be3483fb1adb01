/*
 * Float provider that returns normalizedScrollValue for the held scroll state and reverse flag on
 * every call.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.foundation.ScrollState

private class ScrollFractionProvider(
    val scrollState: ScrollState,
    val reverseScrolling: Boolean,
) : () -> Float {
    override fun invoke() = normalizedScrollValue(scrollState, reverseScrolling)
}
