package app.capture

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult
import app.chat.components.photoCreateScreen
import app.navigation.BaseFragment

/**
 * The camera screen's content: the photo screen (the camera's preview with back, capture and switch). A capture is
 * saved to a file of the emptied image cache ([CacheFileLoader.loadCachedFile]) and handed back under "photo_result",
 * the key that the camera's callers listen to (the chat, the AI profile's photo selection and tutorial), and the screen
 * closes; a failed one shows its message. Back closes the screen.
 */
@Composable
fun ComposeViewContent(viewModel: CacheFileLoader) {
    val fragment = LocalView.current.findFragment<BaseFragment>()
    photoCreateScreen(
        modifier = Modifier,
        onPhotoCaptured = { uri ->
            fragment.setFragmentResult("photo_result", bundleOf("photo_result" to uri))
            fragment.getNavigator().back()
        },
        onError = { message -> Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show() },
        onBackClick = { fragment.getNavigator().back() },
        createTempImageFile = viewModel::loadCachedFile,
    )
}
