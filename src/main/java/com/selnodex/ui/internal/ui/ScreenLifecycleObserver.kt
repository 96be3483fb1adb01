/*
 * Listens to lifecycle events and calls onEnter once, on the first ON_RESUME; all other events are
 * ignored.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ScreenLifecycleObserver(
    private val hasAppeared: MutableState<Boolean>,
    private val onEnter: () -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The flag lives in a shared state, so once it is true, later resumes skip onEnter
                // until a new state object is supplied.
                if (!hasAppeared.value) {
                    hasAppeared.value = true
                    onEnter()
                }
            }
            else -> {}
        }
    }
}
