/*
 * Runs the enhance tutorial. submitSelectedPhoto sends the selected photo to generation, or
 * launches paywallLauncher when no photo is selected; a non-null result becomes the selected photo
 * and is submitted. A paywall fragment result with a true flag retries submission.
 */
package app.aiprofile2

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.fragment.app.setFragmentResultListener

import app.ai.profile.AiProfileViewModel
import app.core.ViewModelDelegate
import app.core.createMediaTypeState
import app.feed.FeedDestination
import app.generation.state.PickedImage
import app.valbeza.R
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import android.net.Uri

import i.d_2

class EnhanceTutorialScreenFragment : BaseFragment(R.layout.compose_view) {
    val viewModel: AiProfileViewModel by ViewModelDelegate.of(this)
    val paywallLauncher = registerForActivityResult(e1_2<Uri?>(false, 1)) { uri ->
        // A picked photo becomes the selected one and is submitted; a cancelled pick does nothing.
        if (uri != null) {
            viewModel.selectedPhotoFlow.value = PickedImage(uri.toString())
            submitSelectedPhoto()
        }
    }

    override val applyInsets: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            EnhanceTutorialContent()
        }
        // A missing or false flag changes nothing. So does a view model whose isEnhanceAllowed is
        // false.
        setFragmentResultListener("paywall_request_key") { _, bundle ->
            if (bundle.getBoolean("paywall_bundle_key")) {
                if (viewModel.isEnhanceAllowed) {
                    submitSelectedPhoto()
                }
            }
        }
    }

    /**
     * Appends the URL to photoItemsFlow as a new list, so the flow sees a changed value, then
     * starts generation and opens the processing screen. The return keeps the launcher from also
     * running.
     */
    fun submitSelectedPhoto() {
        val value = viewModel.selectedPhoto.value?.imageUrl
        if (value != null) {
            val profileViewModel = viewModel
            val pickedImages = profileViewModel.photoItemsFlow
            pickedImages.value = pickedImages.value + PickedImage(value)
            viewModel.startGeneration()
            (getNavigator() as AppNavigator).navigate(FeedDestination.AiProfileProcessingScreen.route)
            return
        }
        val request = createMediaTypeState(d_2.a)
        paywallLauncher.launch(request)
    }
}
