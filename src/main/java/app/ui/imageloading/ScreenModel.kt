package app.ui.imageloading

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * An image on screen: the request that Compose state holds, and the result of its last load;
 * BackgroundTaskCoroutine's case 1 loads each new request and keeps the latest result.
 */
class ScreenModel(request: ImageRequest, val imageLoader: ImageLoader) {
    var request: ImageRequest by mutableStateOf(request)
    var result: ImageResult? by mutableStateOf(null)
}
