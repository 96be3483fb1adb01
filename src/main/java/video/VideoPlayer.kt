package video

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.ui.composables.PlayerManager

/**
 * A looping video at [uri] without controls, scaled by [resizeMode] (0 fits it inside the view), at [volume]; its
 * player comes from the pool while it is shown and goes back when it leaves.
 */
@Composable
fun VideoPlayer(uri: Uri, resizeMode: Int = 0, volume: Float = 0f, modifier: Modifier = Modifier) {
    val manager = remember { PlayerManager() }
    DisposableEffect(uri) {
        manager.preparePlayer(uri)
        manager.exoPlayer?.volume = volume
        onDispose { manager.release() }
    }
    LaunchedEffect(volume) { manager.exoPlayer?.volume = volume }
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                useController = false
                this.resizeMode = resizeMode
                manager.attachView(this)
            }
        },
        modifier = modifier,
    )
}

/** The same, called with the composer by hand as the decompiled lambdas call it. */
@JvmName("VideoPlayerWithComposer")
fun VideoPlayer(uri: Uri, resizeMode: Int, volume: Float, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { VideoPlayer(uri, resizeMode, volume, modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The save-and-share preview's player (app.chat.ComposeLambda kind 1), composer passed by hand: the video at [uri], heard
 * while [soundEnabled]; a tap hands the other sound setting to [onSoundChange].
 */
@JvmName("VideoPlayerWithSound")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun VideoPlayer(uri: Uri, soundEnabled: Boolean, onSoundChange: Function1<*, *>, placeholder: Any?, modifier: Modifier, controls: Boolean,
                composer: Composer, changed: Int, defaults: Int) = composehelp.call(composer) {
    VideoPlayer(uri, 0, if (soundEnabled) 1f else 0f, modifier.clickable { (onSoundChange as (Boolean) -> Unit)(!soundEnabled) })
}
