package app.coins

/** The rewards screen's view model as the coins refresh task takes it (DispatchCoroutine kind 3): it holds the coins repository. */
typealias CoinsHolder = app.rewards.RewardViewModel
