/*
 * Provides remembered Uri states for Compose. Local URLs are resolved through VideoUriProvider,
 * and other URLs are parsed directly.
 */
package app.media

import app.di.modules.VideoUriProvider
import app.aiprofile.viewmodel.ProviderFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import media.isLocalUri

val contentUriLocal = staticCompositionLocalOf(ProviderFactory(16))

@Composable
fun rememberVideoUri(videoUrl: String): State<Uri?> {
    val resources = LocalContext.current.resources
    // The state is remembered per videoUrl, so a new URL builds a new provider. derivedStateOf
    // recomputes when any state the provider reads changes.
    return remember(videoUrl) { derivedStateOf(VideoUriProvider(videoUrl, resources)) }
}

@Composable
fun rememberContentUri(contentUrl: String): State<Uri?> {
    val value = LocalContext.current
    // Local URIs go through the video provider. Others are parsed and remembered, keyed on the
    // URL.
    val uri: State<Uri?> = if (isLocalUri(value, Uri.parse(contentUrl))) {
        rememberVideoUri(contentUrl)
    } else {
        remember(contentUrl) { mutableStateOf(Uri.parse(contentUrl)) }
    }
    return uri
}
