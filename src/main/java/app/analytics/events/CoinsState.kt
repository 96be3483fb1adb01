package app.analytics.events

/** The user's coins as the coins repository holds them: loading, loaded with a balance, or failed. */
sealed class CoinsState {
    open val balance: Int? get() = null
}

object CoinsLoading : CoinsState()

data class CoinsLoaded(override val balance: Int) : CoinsState()

data class CoinsError(val error: Throwable) : CoinsState()
