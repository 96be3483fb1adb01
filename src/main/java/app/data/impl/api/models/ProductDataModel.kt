package app.data.impl.api.models

import xp.b_2

/**
 * Each localized map is keyed by locale, and the whole map may be null.
 */
data class ProductDataModel(
    @b_2("credits")
    val credits: Int,
    @b_2("features")
    val features: Map<String, List<String>>?,
    @b_2("localized_name")
    val localizedName: Map<String, String>?,
    @b_2("localized_subtitle")
    val localizedSubtitle: Map<String, String>?,
    @b_2("id")
    val id: String,
    @b_2("product_category_id")
    val productCategoryId: String,
    @b_2("product_id")
    val productId: String,
    @b_2("product_name")
    val productName: String?,
    @b_2("refill_credits")
    val refillCredits: Int,
    @b_2("refill_period")
    val refillPeriod: String,
    @b_2("subscription_period")
    val subscriptionPeriod: String?,
    @b_2("trial_credits")
    val trialCredits: Int,
    @b_2("type")
    val type: Type,
    @b_2("is_max_plan")
    val isMaxPlan: Boolean
) {
    enum class Type {
        @b_2("subscription")
        SUBSCRIPTION,

        @b_2("consumable")
        CONSUMABLE
    }
}
