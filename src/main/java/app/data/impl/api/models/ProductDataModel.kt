package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class ProductDataModel(
    @SerializedName("credits")
    val credits: Int,
    @SerializedName("features")
    val features: Map<String, List<String>>?,
    @SerializedName("localized_name")
    val localizedName: Map<String, String>?,
    @SerializedName("localized_subtitle")
    val localizedSubtitle: Map<String, String>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("product_category_id")
    val productCategoryId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("refill_credits")
    val refillCredits: Int,
    @SerializedName("refill_period")
    val refillPeriod: String,
    @SerializedName("subscription_period")
    val subscriptionPeriod: String?,
    @SerializedName("trial_credits")
    val trialCredits: Int,
    @SerializedName("type")
    val type: Type,
    @SerializedName("is_max_plan")
    val isMaxPlan: Boolean
) {
    /**
     * Gson reads the JSON strings "subscription" and "consumable" into these two constants through
     * their SerializedName values.
     */
    enum class Type {
        @SerializedName("subscription")
        SUBSCRIPTION,

        @SerializedName("consumable")
        CONSUMABLE
    }
}
