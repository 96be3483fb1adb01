/*
 * Shows the photo selection screen and bottom bar from the fragment's view model state, and reacts
 * to a returned result bundle by starting generation or going back to the start screen. Both
 * members read and write state owned by the fragment.
 */
package app.ai.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.core.photoSelectionScreen
import app.destinations.FeedDestination
import app.navigation2.AppNavigator
import app.ui.bottombar.BottomAppBarLayout

class PhotoSelectionContent2(
    private val caseIndex: Int,
    private val fragment: AiProfileMainPhotoSelectionScreenFragment,
) {
    @Composable
    fun Content() {
        // Each collectAsState subscription recomposes Content when its flow emits, so the screen
        // always shows the latest photos, selection and payment state.
        val photoUrls by fragment.viewModel.photoUrls.collectAsState()
        val selectedPhoto by fragment.viewModel.selectedPhoto.collectAsState()
        val paymentState by fragment.viewModel.paymentState.collectAsState()

        photoSelectionScreen(
            photoUrls = photoUrls,
            selectedPhoto = selectedPhoto,
            onPhotoSelected = { photo -> fragment.viewModel.selectPhoto(photo, selectedPhoto) },
            onTakePhoto = { fragment.checkCameraPermission() },
            onPaymentAction = { fragment.handlePaymentAction(paymentState) },
        )
        BottomAppBarLayout(
            false,
            actions = { fragment.navigator.navigateToMoreMenu() },
        )
    }

    /**
     * A missing "paywall_bundle_key" reads as false. If the flag is true but enhancement is not
     * allowed, neither branch runs and nothing navigates.
     */
    fun onResult(
        requestKey: String,
        bundle: Bundle,
    ) {
        val shouldNavigateToProfile = bundle.getBoolean("paywall_bundle_key")

        // Set before the check, so the else branch sees the new value.
        fragment.isPurchasing = shouldNavigateToProfile

        if (shouldNavigateToProfile && fragment.viewModel.isEnhanceAllowed()) {
            fragment.viewModel.startGeneration()
            (fragment.navigator as AppNavigator).navigateTo(FeedDestination.AiProfileProcessingScreen.route)
        } else if (!fragment.isPurchasing && fragment.viewModel.isProcessing) {
            (fragment.navigator as AppNavigator).navigateToStart()
        }
    }
}
