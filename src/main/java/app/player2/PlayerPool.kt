package app.player2

import player.PlayerFactory

/**
 * The players that video views share: a released player waits in [availablePlayers] (PlayerManager keeps at most
 * six there) until the next view takes it; [playerFactory] makes one when none waits.
 */
class PlayerPool(val playerFactory: PlayerFactory) {
    val availablePlayers: MutableList<PoolEntity> = mutableListOf()
}
