package app.player2

import androidx.media3.common.Player

/** A player waiting in the [PlayerPool]. */
class PoolEntity(val player: Player)
