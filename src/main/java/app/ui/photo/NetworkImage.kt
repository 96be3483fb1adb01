package app.ui.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A photo from [url] at its own proportions, [loading] while it loads; a failed load shows [error], or nothing. */
@Composable
fun NetworkImage(
    url: String,
    modifier: Modifier = Modifier,
    loading: @Composable () -> Unit = {},
    error: (@Composable () -> Unit)? = null,
) = images.RemoteImage(url, modifier, ContentScale.Fit, loading, error ?: {})
