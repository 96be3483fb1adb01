/*
 * Shows the dashboard screen as Compose content inside a layout-based fragment. The view model and
 * other holders are created lazily on first access, and each view creation resets the new daily
 * shots count before the content is set.
 */
package app.dashboard3

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.aiprofile.viewmodel.ViewModelInitializer
import app.frame.clock.SwitchLambda
import app.valbeza.R
import app.navigation.BaseFragment
import app.zalsano.ScreenContentLambda

class DashboardFragment : BaseFragment(R.layout.compose_view) {

    /**
     * Uses the NONE lazy mode, so the first read must happen on a single thread such as the main
     * thread. ActivityProvider kind 1 returns the fragment itself.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, ActivityProvider(this, 1), DashboardLoadingGate(this, 0), 20))
    /**
     * ActivityProvider kind 0 calls requireActivity(), which throws if the fragment is not
     * attached when this lazy is first read.
     */
    private val activityLazy = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(28, this, ActivityProvider(this, 0)))
    @JvmField val textState = lazy(DashboardLoadingGate(this, 3))
    private val intState = lazy(DashboardLoadingGate(this, 4))
    private val profileListenerReset = lazy(DashboardLoadingGate(this, 5))

    override val applyInsets: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so recreating the view resets the count again.
        viewModel.resetNewDailyShotsCount()
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent { ScreenContentLambda(this, 29)(currentComposer, 0) }
    }

    /**
     * Reading this builds the view model on first access, and the unchecked cast throws if the
     * initializer yields another type.
     */
    val viewModel: DashboardViewModel get() = viewModelLazy.value as DashboardViewModel
}
