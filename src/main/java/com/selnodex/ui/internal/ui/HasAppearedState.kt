/*
 * Creates a new Compose Boolean state set to false on each call.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasAppearedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
