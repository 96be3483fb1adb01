/*
 * Composable function object that returns the StateAccessor from the view model's resolveState,
 * called within composition.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.Composable
import com.selnodex.ui.internal.script.StateAccessor

internal class ResolveStateAccessor(
    private val viewModel: FlowViewModel
) : @Composable () -> StateAccessor {

    @Composable
    override fun invoke(): StateAccessor = viewModel.resolveState()
}
