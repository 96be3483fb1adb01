package app.data.impl.api.models

import xp.b_2

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class PromoCodeResponse(val id: String,
                             @b_2("credits_count") val creditsCount: Int,
                             @b_2("is_redeemed") val isRedeemed: Boolean,
                             @b_2("is_infinite") val isInfinite: Boolean)
