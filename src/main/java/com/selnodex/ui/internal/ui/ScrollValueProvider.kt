/*
 * Returns the scroll state's maximum offset as read at each call, not a value fixed at
 * construction.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.foundation.ScrollState

internal class ScrollValueProvider(
    private val scrollState: ScrollState,
) : Function0<Int> {
    override fun invoke(): Int {
        return scrollState.maxValue
    }
}
