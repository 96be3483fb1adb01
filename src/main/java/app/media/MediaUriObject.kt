package app.media

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** This package's media uri composables as the screens call them, by the name of the file that holds them. */
object MediaUriComposables {
    @Composable
    fun rememberVideoUri(videoUrl: String): State<Uri?> = app.media.rememberVideoUri(videoUrl)

    /** The content at [contentUrl] as a uri: a local one through the video provider, any other parsed. */
    @Composable
    operator fun invoke(contentUrl: String): State<Uri?> = rememberContentUri(contentUrl)
}
