/*
 * Pauses the manager's current ExoPlayer when the lifecycle pauses and plays it again on resume;
 * if no player is held at that moment, the event does nothing.
 */
package app.ui.composables

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver(val player: PlayerManager) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        val player = player.exoPlayer
        if (player != null) {
            player.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val player = player.exoPlayer
        if (player != null) {
            player.play()
        }
    }
}
