/*
 * Ends a disposable effect: calls onExit unless the hosting activity is only changing
 * configuration, then detaches the lifecycle observer.
 */
package com.selnodex.ui.internal.ui

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.selnodex.ui.internal.utils.getActivityOrNull

class ScreenLifecycleDisposer(
    private val context: Context,
    private val onExit: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // A missing activity counts as a real exit, since null is not equal to true.
        if (context.getActivityOrNull()?.isChangingConfigurations != true) {
            onExit()
        }
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
