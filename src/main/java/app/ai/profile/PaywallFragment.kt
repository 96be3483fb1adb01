/*
 * Hosts the AI profile main-photo selection screen as Compose content inside a view layout, backed
 * by AiProfileViewModel. The screen redraws from the view model's photo and selection flows, and
 * taps write back into the selection flow. The paywall's fragment result updates isPurchasing.
 */
package app.ai.profile

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.core.AiProfileMainPhotoSelectionScreen
import app.core.viewModelDelegate
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.navigation.BaseFragment
import app.analytics.events.PaywallTrigger

class PaywallFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets: Boolean = false
    /**
     * Set only by the paywall result below; a bundle without the flag sets it to false.
     */
    var isPurchasing: Boolean = false

    val viewModel: AiProfileViewModel by viewModelDelegate<AiProfileViewModel>(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        // The main photo selection: a tap picks the main photo; Continue uploads the photos and opens the processing
        // when the account may create a profile, else the paywall.
        composeView.setContent {
            // collectAsState recomposes the screen whenever either flow emits.
            val photos by viewModel.photoItems.collectAsState()
            val selected by viewModel.selectedPhoto.collectAsState()
            AiProfileMainPhotoSelectionScreen(photos, selected, { viewModel.selectedPhotoFlow.value = it }, getNavigator()::popBackStack) {
                if (viewModel.isEnhanceAllowed) {
                    viewModel.startGeneration()
                    (getNavigator() as AppNavigator).navigate(FeedDestination.AiProfileProcessingScreen.route)
                } else {
                    getNavigator().openPaywall(PaywallTrigger.AI_PROFILE, false)
                }
            }
        }

        // The key must match the one the paywall sends its result under.
        setFragmentResultListener("paywall_request_key") { _, bundle ->
            isPurchasing = bundle.getBoolean("isPurchasing")
        }
    }
}
