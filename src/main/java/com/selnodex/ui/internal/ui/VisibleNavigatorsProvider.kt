/*
 * Builds the navigators to render from active and closing entry states, keeping only those with a
 * config. Closing ones are flagged and carry their appearance key.
 */
package com.selnodex.ui.internal.ui

import androidx.compose.runtime.State
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.store.ClosingNavigator

internal class VisibleNavigatorsProvider(
    private val navEntries: State<Map<String, NavigationEntry>>,
    private val navigatorConfigs: Map<String, SelnodexUI.FlowConfiguration.NavigatorConfig>,
    private val closingEntries: State<Map<String, ClosingNavigator>>
) : () -> List<VisibleNavigator> {

    override fun invoke(): List<VisibleNavigator> {
        val active = navEntries.value.mapNotNull { (navId, entry) ->
            val cfg = navigatorConfigs[navId] ?: return@mapNotNull null
            VisibleNavigator(navId, cfg, entry, false, null)
        }
        val closing = closingEntries.value.mapNotNull { (navId, closingEntry) ->
            val cfg = navigatorConfigs[navId] ?: return@mapNotNull null
            VisibleNavigator(
                navId,
                cfg,
                closingEntry.entry,
                true,
                closingEntry.appearanceKey,
            )
        }
        // Closing entries come first, so distinctBy keeps the closing version when an id is both
        // active and closing. sortedWith is stable, so equal orders keep that sequence.
        return (closing + active).distinctBy { it.navId }.sortedWith(VisibleNavigatorComparator())
    }
}
