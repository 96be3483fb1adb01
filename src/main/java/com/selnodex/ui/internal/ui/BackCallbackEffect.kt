/*
 * Disposable-effect body that builds a FlowBackCallback from the view model, configs and dispatch
 * function, adds it to the back dispatcher if present, and returns DisposeBackCallback holding it.
 */
package com.selnodex.ui.internal.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.store.Message

internal class BackCallbackEffect(
    private val backDispatcher: OnBackPressedDispatcher?,
    private val viewModel: FlowViewModel,
    private val viewConfig: SelnodexUI.FlowConfiguration,
    private val navigatorConfigs: Map<String, SelnodexUI.FlowConfiguration.NavigatorConfig>,
    private val dispatch: (Message) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val callback = FlowBackCallback(
            viewModel, backDispatcher, viewConfig, navigatorConfigs, dispatch
        )
        // Without a dispatcher the callback is still created and handed to the disposer, but it is
        // never registered.
        backDispatcher?.addCallback(callback)
        return DisposeBackCallback(callback)
    }
}
