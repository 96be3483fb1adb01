// Stands in for the app's network image under the made-up name image.RemoteImage (its failure slot named error; no url
// shows that slot), handed on to images.RemoteImage.
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    loading: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {},
) = images.RemoteImage(url.orEmpty(), modifier, contentScale, loading, error)
