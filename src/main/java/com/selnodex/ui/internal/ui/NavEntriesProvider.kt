/*
 * Returns current navigation entries from the view model, or an empty map when absent.
 */
package com.selnodex.ui.internal.ui

internal class NavEntriesProvider(
    private val viewModel: FlowViewModel
) : () -> Map<String, NavigationEntry> {

    override fun invoke(): Map<String, NavigationEntry> {
        return viewModel.state?.navigation?.entries ?: emptyMap()
    }
}
