/*
 * Reads the loading flag; false when state or UI is null.
 */
package com.selnodex.ui.internal.ui

internal class LoadingStateGetter(
    private val viewModel: FlowViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.state?.ui?.isLoading ?: false
}
