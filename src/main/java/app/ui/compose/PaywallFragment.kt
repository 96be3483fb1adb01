/*
 * Shows a Compose screen in the compose_view layout and listens for a fragment result.
 * onViewCreated sets the content from a ScreenContentLambda3 built with 0. It then registers a
 * second instance, built with 1, as the listener for "paywall_request_key".
 */
package app.ui.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.chat.components.lazyState
import app.valbeza.R
import app.navigation.BaseFragment

class PaywallFragment : BaseFragment(R.layout.compose_view) {
    override fun usesLightStatusBar() = true
    val viewModelLazy = lazyState()

    val viewModel: ListUtils
        get() = viewModelLazy.value as ListUtils
    override val applyInsets = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent { ScreenContentLambda3(this, 0).invoke(currentComposer, 0) }
        // The listener is registered in onViewCreated, after the content is set. Results sent
        // under this key are delivered to it only while this fragment is at least started.
        setFragmentResultListener("paywall_request_key", ScreenContentLambda3(this, 1))
    }
}
