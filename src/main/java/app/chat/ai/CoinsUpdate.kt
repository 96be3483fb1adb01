package app.chat.ai

import contracts.CoinsRepository

/** The coins repository's update as DispatchCoroutine kind 3 calls it: the balance fetched again at once (not throttled). */
internal suspend fun CoinsRepository.update() = refreshCoins(allowWhileBlocked = false, force = true)
