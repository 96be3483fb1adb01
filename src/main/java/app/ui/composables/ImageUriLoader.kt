package app.ui.composables

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.domain.entities.MagicBlurHashImageData

/**
 * Loads the image URI for [imageData] and stores its string form in [uriState].
 */
suspend fun loadImageUri(
    imageLoaderFn: suspend (MagicBlurHashImageData) -> Uri,
    imageData: MagicBlurHashImageData,
    uriState: MutableState<String>
) {
    // The state is written only after the loader returns. If the loader throws, uriState keeps its
    // old value.
    val uri = imageLoaderFn(imageData)
    uriState.value = uri.toString()
}
