package com.selnodex.ui.internal.ui

import androidx.compose.runtime.State

// Reads the current IME visibility from the given state.
internal class ImeVisibleProvider(
    private val imeVisible: State<Boolean>,
) : () -> Boolean {
    /**
     * Reads at call time, so each call sees the latest IME visibility.
     */
    override fun invoke(): Boolean = imeVisible.value
}
