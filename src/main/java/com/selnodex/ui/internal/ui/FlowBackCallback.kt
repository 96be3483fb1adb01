/*
 * Handles system back for a flow in three steps. While the view model notifies close, it passes
 * the press on. Otherwise it runs the onSystemBack actions of the highest-order configured
 * navigator. Failing that, it asks the context-aware listener.
 */
package com.selnodex.ui.internal.ui

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.store.Message

class FlowBackCallback(
    private val viewModel: FlowViewModel,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val viewConfig: SelnodexUI.FlowConfiguration,
    private val navigatorConfigs: Map<String, SelnodexUI.FlowConfiguration.NavigatorConfig>,
    private val dispatch: (Message) -> Unit
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (viewModel.isNotifyingClose) {
            // Disabling before onBackPressed lets the dispatcher reach the next enabled callback
            // instead of this one; it is re-enabled afterwards.
            isEnabled = false
            backDispatcher?.onBackPressed()
            isEnabled = true
            return
        }

        // Entries without a navigator config are ignored; the highest order wins, e.g. orders 0
        // and 2 pick 2.
        val topNavigator = viewModel.state?.navigation?.entries
            ?.mapNotNull { (navId, entry) ->
                navigatorConfigs[navId]?.let { Triple(navId, it, entry) }
            }
            ?.maxByOrNull { (_, cfg, _) -> cfg.order }

        if (topNavigator != null) {
            val (navId, navCfg, navEntry) = topNavigator
            val screenCfg = viewConfig.screens.screens[navEntry.screenType]
            // A screen's own onSystemBack takes precedence over its navigator's.
            val onSystemBack = screenCfg?.onSystemBack ?: navCfg.onSystemBack

            if (onSystemBack != null) {
                isEnabled = false
                for (action in onSystemBack) {
                    dispatch(action.backActionToMessage(navId))
                }
                isEnabled = true
                return
            }
        }

        // With no listener the press is consumed here.
        viewModel.contextAwareListener?.let { listener ->
            val consumed = listener.onBackPressed(listener.context)
            if (!consumed) {
                isEnabled = false
                backDispatcher?.onBackPressed()
                isEnabled = true
            }
        }
    }
}
