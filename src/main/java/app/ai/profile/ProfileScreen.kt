package app.ai.profile

import app.generation.state.GeneratedImage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile screen as SwitchingFunction1's kind 13 calls it: tapping an image selects it, tapping the selected one
 * again clears the selection. This version names it there but doesn't hold it.
 */
abstract class ProfileScreen {
    abstract fun viewModel(): ProfileImagesViewModel
}

interface ProfileImagesViewModel {
    val selectedImage: MutableStateFlow<GeneratedImage?>
}
