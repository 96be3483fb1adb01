/*
 * Shows a Compose paywall screen inside the single compose_view layout, with its content drawn by
 * the screen lambda of kind 9.
 */
package app.paywall4

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import app.navigation.BaseFragment
import app.screens.ScreenContentLambda

class PaywallScreenFragment : BaseFragment(R.layout.compose_view) {
    val closeEnabled = true

    override val applyInsets = false

    /**
     * Because closeEnabled is always true, this always reports a light status bar.
     */
    override fun usesLightStatusBar(): Boolean = closeEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent { ScreenContentLambda(this, 9)(currentComposer, 0) }
    }
}
