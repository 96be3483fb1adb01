// Stands in for the app's network image (an image loaded from a URL or URI, with its loading and failure slots) under
// the made-up name images.RemoteImage, handed on to Coil's SubcomposeAsyncImage.
package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    loading: @Composable () -> Unit = {},
    failure: @Composable () -> Unit = {},
) = SubcomposeAsyncImage(
    model = url,
    contentDescription = null,
    modifier = modifier,
    loading = { loading() },
    error = { failure() },
    contentScale = contentScale,
)

/**
 * The form the save-and-share preview (app.chat.ComposeLambda kind 1) calls, composer passed by hand: [url]'s picture
 * filling [modifier], scaled by [contentScale]; a null argument takes the default.
 */
fun RemoteImage(
    url: String, modifier: Modifier?, crossfade: Boolean, placeholder: Int, contentScale: ContentScale?, description: String?,
    loading: Any?, failure: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = composehelp.call(composer) { RemoteImage(url, modifier ?: Modifier, contentScale ?: ContentScale.Fit) }
