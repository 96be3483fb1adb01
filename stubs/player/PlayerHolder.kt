// Stands in, under made-up names, for a player holder whose state forwards track events to a dispatcher
// (player.PlayerHolder, PlayerHolderState, EventDispatcher), and the interface of that forwarding (ComposeViewModel).
package player

import media.AnimateLauncher

interface ComposeViewModel {
    fun forwardTrackEvent(event: AnimateLauncher)
}

fun interface EventDispatcher {
    fun dispatch(event: AnimateLauncher)
}

class PlayerHolderState(@JvmField val owner: Any, @JvmField val dispatcher: EventDispatcher)

class PlayerHolder(@JvmField val state: PlayerHolderState)
