/*
 * Shows the photo tutorial in Compose and turns every way of getting a photo into the same step:
 * the photo is added to the shared view model, then photo selection opens. Gallery results reach
 * PhotoPickCallback with action 0, camera permission results reach it with action 1, and a
 * fragment result under "photo_result" is handled inline. The composable builds six
 * gender-specific example photos and shows the upload dialog from a flag it keeps itself.
 */
package app.aiprofile2

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.fragment.app.setFragmentResultListener

import app.ai.profile.AiProfileViewModel
import app.core.ViewModelDelegate
import app.core.AIProfileUploadPhotosDialog
import app.feed.FeedDestination
import app.generation.state.RecommendationUiModel
import app.valbeza.R
import app.identity.Gender
import app.navigation.BaseFragment
import app.navigation2.AppNavigator

import i.b_2

class AIProfilePickPhotoTutorialFragment : BaseFragment(R.layout.compose_view) {

    val viewModel: AiProfileViewModel by ViewModelDelegate.of(this)
    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the fragment is created. Results go to PhotoPickCallback with action 0, which casts
     * them to a list of Uris.
     */
    val photoPickLauncher =
        registerForActivityResult(b_2()) { o -> PhotoPickCallback(this, 0).onActivityResult(o) }
    /**
     * With action 1, the callback casts the result to a Boolean permission grant.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(
            e1_2<Any?>(false, 3)
        ) { o -> PhotoPickCallback(this, 1).onActivityResult(o) }

    override val applyInsets: Boolean
        get() = false

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            PickPhotoTutorialContent()
        }
        // The listener reads the same key from the result bundle. A bundle without that string is
        // ignored; a present one is added as a one-element list.
        setFragmentResultListener("photo_result") { _, result ->
            result.getString("photo_result")?.let {
                viewModel.addPhotos(listOf(it))
                (getNavigator() as AppNavigator).navigate(FeedDestination.AiProfilePhotoSelection.route)
            }
        }
    }
}

@Composable
private fun AIProfilePickPhotoTutorialFragment.PickPhotoTutorialContent() {
    // Tracks whether the upload dialog is shown. remember keeps it across recompositions only.
    val state = remember { mutableStateOf(false) }
    val aiProfileConfig = viewModel.aiProfileConfig.collectAsState().value
    val gender = viewModel.genderState.collectAsState().value

    // The entries alternate between good examples (true) and bad ones (false). Any gender value
    // other than Gender.MALE gets the female drawables.
    val tutorialGoodPhotos = listOf(
        RecommendationUiModel(
            R.string.selfie,
            if (gender == Gender.MALE) R.drawable.male_good_casual else R.drawable.female_good_casual,
            true
        ),
        RecommendationUiModel(
            R.string.hidden_face,
            if (gender == Gender.MALE) R.drawable.male_bad_hidden_face else R.drawable.female_bad_hidden_face,
            false
        ),
        RecommendationUiModel(
            R.string.profile,
            if (gender == Gender.MALE) R.drawable.male_good_look_at_camera else R.drawable.female_good_look_at_camera,
            true
        ),
        RecommendationUiModel(
            R.string.blurry,
            if (gender == Gender.MALE) R.drawable.male_bad_blurry else R.drawable.female_bad_blurry,
            false
        ),
        RecommendationUiModel(
            R.string.full_body,
            if (gender == Gender.MALE) R.drawable.male_good_front_full else R.drawable.female_good_front_full,
            true
        ),
        RecommendationUiModel(
            R.string.dark,
            if (gender == Gender.MALE) R.drawable.male_bad_dark else R.drawable.female_bad_dark,
            false
        )
    )
    // The photo limits come from the config. The first callback runs PickerActions kind 0; the
    // second only raises the flag that shows the dialog.
    AIProfilePickPhotoTutorialScreen(
        aiProfileConfig.minPhotosCount,
        aiProfileConfig.maxPhotosCount,
        tutorialGoodPhotos,
        remember(this) { { PickerActions(this, 0).invoke() } },
        remember { { state.value = true } }
    )
    // The dialog is composed only while the flag is true. Closing it clears the flag; camera uses
    // PickerActions kind 2 and gallery kind 1.
    if (state.value) {
        AIProfileUploadPhotosDialog(
            onClose = remember { { state.value = false } },
            onCameraClicked = remember(this) { { PickerActions(this, 2).invoke() } },
            onGalleryClicked = remember(this) { { PickerActions(this, 1).invoke() } }
        )
    }
}
