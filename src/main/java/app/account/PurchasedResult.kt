package app.account

import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexProfile

/** How a store purchase ended, as the purchaser hands it to its caller. */
sealed interface PurchasedResult {
    class Purchased(val profile: SelnodexProfile) : PurchasedResult

    object Canceled : PurchasedResult

    object Pending : PurchasedResult

    class Failed(val error: SelnodexError) : PurchasedResult
}
