/*
 * Shows a Compose screen inside the single compose_view layout, with its content drawn by a screen
 * lambda. It holds two lazily built view models, one owned by the fragment and one by its hosting
 * activity.
 */
package app.featurelist.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.debug.ViewModelInitializer
import app.valbeza.R
import app.navigation.BaseFragment
import app.screens.ScreenContentLambda

class PaywallFragment : BaseFragment(R.layout.compose_view) {
    /**
     * ActivityProvider kind 1 returns the fragment itself as the owner, while
     * LazyThreadSafetyMode.NONE means the value must only be first read from one thread.
     */
    @JvmField val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ActivityProvider(this, 1), 2))
    /**
     * Kind 0 makes the provider call requireActivity, so first reading this before the fragment is
     * attached throws.
     */
    @JvmField val activityViewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ActivityProvider(this, 0), 1))
    @JvmField val lazyContent = lazy(ShowAsMenuItemAction(this, 0))

    override val applyInsets: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent { ScreenContentLambda(this, 6)(currentComposer, 0) }
    }
}
