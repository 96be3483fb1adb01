package app.ui.imageloading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The app's image from a URL with its loading and failure slots (the face picker's avatars). */
object ImageLoading {
    @Composable
    fun asyncImage(
        url: String,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
        loading: @Composable () -> Unit = {},
        error: @Composable () -> Unit = {},
    ) = images.RemoteImage(url, modifier, contentScale, loading, error)
}
