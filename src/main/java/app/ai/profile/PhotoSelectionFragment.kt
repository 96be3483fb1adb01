/*
 * Hosts a Compose screen where the user gathers photos for an AI profile and then goes on to pick
 * the main one. The grid reads the view model's photo list, error, readiness and config limits as
 * Compose state. Gallery picks, camera shots and removals all go back through the view model.
 * Camera photos come back as a fragment result keyed "photo_result" after permission is granted
 * and the camera screen is opened. Both result launchers are property initializers, so they are
 * registered when the fragment is constructed, as the Activity Result API requires.
 */
package app.ai.profile

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.core.PhotoGrid
import app.core.AIProfileUploadPhotosDialog
import app.core.ViewModelDelegate
import app.valbeza.R
import app.navigation.BaseFragment
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import ui.BottomAppBarLayout

class PhotoSelectionFragment : BaseFragment(R.layout.compose_view) {
    private val viewModel: AiProfileViewModel by ViewModelDelegate.of(this)

    override val applyInsets: Boolean = false

    @Composable
    private fun PhotoSelectionScreen(viewModel: AiProfileViewModel) {
        val photos = viewModel.photoItems.collectAsState()
        val result = viewModel.mainError.collectAsState()
        val ready = viewModel.ready.collectAsState()
        val config = viewModel.aiProfileConfig.collectAsState()

        // The flag lives in `remember`, not `rememberSaveable`, so an open dialog closes again
        // after the activity is recreated.
        val showPhotoDialog = remember { mutableStateOf(false) }
        // The limits are read on every recomposition, so a new config value moves the grid's
        // minimum and maximum without any other change.
        val maxPhotosCount = config.value.maxPhotosCount
        val minPhotosCount = config.value.minPhotosCount

        PhotoGrid(
            maxPhotosCount = maxPhotosCount,
            minPhotosCount = minPhotosCount,
            ready = ready.value,
            result = result.value,
            onDemoDismiss = viewModel::resetFaceDetectorState,
            imageUrls = photos.value,
            onUrlRemove = viewModel::removeImage,
            onEnableProfileSharing = {},
            onAddPhotoRequested = { showPhotoDialog.value = true },
            onImageSelectRequested = ::requestPickImage,
            onPhotoMakeRequested = ::requestMakePhoto,
        )

        if (showPhotoDialog.value) {
            AIProfileUploadPhotosDialog(
                onClose = { showPhotoDialog.value = false },
                onCameraClicked = ::requestMakePhoto,
                onGalleryClicked = ::requestPickImage,
            )
        }

        // Continue goes on to the choice of the main photo (TriggerAction kind 2).
        BottomAppBarLayout(startButtonVisible = false) {
            appNavigator.navigate(FeedDestination.AiProfileMainPhotoSelection.route)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The photo check's result is reset, so it is not shown again when the screen comes back.
        viewModel.resetFaceDetectorState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            PhotoSelectionScreen(viewModel)
        }

        // The same string is both the request key and the bundle key. A missing URI is ignored,
        // and a single URI is wrapped in a list so it takes the same `addPhotos` path as gallery
        // picks.
        setFragmentResultListener("photo_result") { _, bundle ->
            bundle.getString("photo_result")?.let { imageUri ->
                viewModel.addPhotos(listOf(imageUri))
            }
        }
    }

    private fun requestPickImage() {
        pickImagesLauncher.launch("image/*")
    }

    private fun requestMakePhoto() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * `GetMultipleContents` gives an empty list when the picker is cancelled, and that list is
     * still passed to `addPhotos`.
     */
    private val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { imageUrls ->
        viewModel.addPhotos(imageUrls.map(Uri::toString))
    }

    /**
     * The permission is requested on every camera tap. Only a granted result opens the camera
     * screen, and a denial shows just a toast.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasPermission ->
        when {
            hasPermission -> {
                appNavigator.openAiProfileCamera()
            }
            else -> {
                Toast.makeText(
                    requireContext(),
                    "Can not use camera without permission, provide it in settings",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The cast runs on each access, so a navigator of any other type throws `ClassCastException`
     * at the first navigation.
     */
    private val appNavigator get() = getNavigator() as AppNavigator
}
