/*
 * Takes an ExoPlayer from a shared pool, plays a URI on it in a loop and binds it to an optional
 * PlayerView, then hands it back to the pool on release. preparePlayer uses the first idle pooled
 * player or asks the pool's factory for a new one, listens to it and attaches any view stored
 * earlier, so attachView works before or after prepare. release unbinds the view and listener,
 * stops and clears the player, then parks it in the pool or frees it once six are idle. Playback
 * errors land in errorState and are logged to analytics.
 */
package app.ui.composables

import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.domain.repositories.AnalyticsRepository
import app.player2.PlayerPool
import app.player2.PoolEntity
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayerManager : Player.Listener, KoinComponent {
    private val analyticsRepository: AnalyticsRepository by inject()
    private val pool: PlayerPool by inject()
    var firstFrameListener: (() -> Unit)? = null
    var exoPlayer: ExoPlayer? = null
    var playerView: PlayerView? = null
    val errorState: MutableStateFlow<PlaybackException?> = MutableStateFlow(null)

    /**
     * Call this with any view that supports playerview
     */
    fun attachView(view: PlayerView) {
        playerView = view
        view.player = exoPlayer
    }

    fun preparePlayer(uri: Uri) {
        // A player still held from an earlier prepare goes back to the pool first.
        if (exoPlayer != null) release()
        val playerPool = pool
        val available = playerPool.availablePlayers
        // Reuse a pooled player if one is available, otherwise create a new one
        val entry: PoolEntity? = if (available.isEmpty()) {
            null
        } else {
            Log.d("PlayerPool", "use first of available")
            available.firstOrNull() ?: available.first()
        }
        val acquiredPlayer: Player
        if (entry != null) {
            // Removing the entry from the idle list keeps two managers from holding the same
            // pooled player.
            available.remove(entry)
            acquiredPlayer = entry.player
        } else {
            acquiredPlayer = playerPool.playerFactory.create()
            Log.d("PlayerPool", "create new instance")
        }
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // The cast expects the pool and its factory to yield ExoPlayer instances; any other Player
        // throws ClassCastException here.
        val newPlayer = acquiredPlayer as ExoPlayer

        newPlayer.setMediaItem(mediaItem)

        // Ensure the player is prepared to play
        newPlayer.prepare()
        newPlayer.repeatMode = Player.REPEAT_MODE_ONE

        newPlayer.play()
        exoPlayer = newPlayer
        // Registering this manager routes errors to onPlayerError and first-frame events to
        // firstFrameListener.
        newPlayer.addListener(this)
        playerView?.let {
            attachView(it)
        }
    }

    fun release() {
        // The view is unbound first, so it stops rendering a player that is about to be cleared
        // and handed to someone else.
        playerView?.player = null
        exoPlayer?.removeListener(this)
        val playerPool = pool
        val releasedPlayer = exoPlayer
        if (releasedPlayer != null) {
            // Clearing media, surface and state means a reused pooled player carries nothing from
            // this session.
            releasedPlayer.clearMediaItems()
            releasedPlayer.clearVideoSurface()
            releasedPlayer.stop()
            // Keep at most 6 idle players in the pool
            if (playerPool.availablePlayers.size < 6) {
                Log.d("PlayerPool", "add to pool with tag null ")
                playerPool.availablePlayers.add(PoolEntity(releasedPlayer))
            } else {
                Log.w("PlayerPool", "pool has reached maximum size 6!")
                releasedPlayer.release()
            }
        }
        // Cleared in every case, so lifecycle events and a later prepare see no player until a new
        // one is acquired.
        exoPlayer = null
    }

    override fun onPlayerError(error: PlaybackException) {
        // The latest error stays in errorState until another error replaces it.
        errorState.value = error
        analyticsRepository.logError(null, error)
    }


    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onRenderedFirstFrame() {
        firstFrameListener?.invoke()
    }
}
