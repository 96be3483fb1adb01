package app.startup

import app.interop.CallHelpers
import contracts.CoinsRepository

/** The start's coins refresh (BootstrapSequence step 0): CallHelpers is the coins repository as Koin hands it over; its defaults. */
internal suspend fun CallHelpers.refresh() = (this as CoinsRepository).refreshCoins()
