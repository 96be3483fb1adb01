/*
 * Returns the view model's closing navigator entries, or an empty map when state or navigation is
 * absent.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.ClosingNavigator

internal class ClosingEntriesProvider(
    private val viewModel: FlowViewModel
) : () -> Map<String, ClosingNavigator> {

    override fun invoke(): Map<String, ClosingNavigator> {
        return viewModel.state?.navigation?.closingEntries ?: emptyMap()
    }
}
