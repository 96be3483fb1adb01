package player

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Makes the ExoPlayers that the [app.player2.PlayerPool] hands to video views. */
class PlayerFactory(private val context: Context) {
    fun create(): Player = ExoPlayer.Builder(context).build()
}
