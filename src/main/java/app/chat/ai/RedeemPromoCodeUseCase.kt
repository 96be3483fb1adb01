/*
 * Redeems a promo code and turns every outcome into an AlertContent whose second value is 1 only
 * on success.
 */
package app.chat.ai

import app.account.CoinsRepositoryImpl
import app.interop.CoinsRepository
import app.analytics.events.AlertContent

class RedeemPromoCodeUseCase(
    private val coinsRepository: CoinsRepository,
) {
    suspend fun redeemPromoCode(code: String): AlertContent = try {
        when {
            // An empty code is rejected at once, without calling the repository.
            code.isEmpty() -> AlertContent(
                "Promo code not found",
                0
            )

            else -> {
                // getOrThrow rethrows a failed result into the catch below.
                val info = (coinsRepository as CoinsRepositoryImpl).redeemPromoCode(code).getOrThrow()
                // The code counts as already redeemed only when both success and applied are
                // false, and either one being true counts as success.
                if (!info.success && !info.applied) {
                    AlertContent(
                        "This promo code already has been redeemed",
                        0
                    )
                } else {
                    AlertContent(
                        "You have successfully activated. Enjoy your ${info.coins} coins!",
                        1
                    )
                }
            }
        }
    } catch (e: Exception) {
        // The error message carries the HTTP status code
        AlertContent(
            when (e.message?.toIntOrNull()) {
                // A message that is not a number, or a null message, falls through to the generic
                // failure text.
                404 -> "Promo code not found"
                400 -> "This promo code already has been redeemed"
                else -> "Failed to redeem a promo code"
            },
            0
        )
    }
}
