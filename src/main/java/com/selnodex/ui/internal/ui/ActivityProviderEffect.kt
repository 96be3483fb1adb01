/*
 * Acts as a disposable-effect body that gives the view model an ActivityProvider for this context
 * and returns DisposeActivityProvider for the same view model.
 */
package com.selnodex.ui.internal.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ActivityProviderEffect(
    private val viewModel: FlowViewModel,
    private val context: Context
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        viewModel.setActivityProvider(ActivityProvider(context))
        return DisposeActivityProvider(viewModel)
    }
}
