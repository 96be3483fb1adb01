package app.data.impl.api.models

import com.google.gson.annotations.SerializedName
import domain.PlanEvent

/**
 * Plan and postponedGenerationInfo are null when the server omits them. Rates are keyed by plain
 * strings.
 */
data class Coins(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("rates")
    val rates: Map<String, Rate>,
    @SerializedName("current_plan")
    val plan: Plan? = null,
    @SerializedName("postponed_generation_info")
    val postponedGenerationInfo: PostponedGenerationInfo? = null,
    @SerializedName("profiles_sharing_access_level")
    val profilesSharingAccessLevel: List<ProfileSharingAccessLevel>?,
) {
    class Plan(
        @SerializedName("product_id")
        val productId: String,
        @SerializedName("product_category_id")
        val productCategoryId: String,
    )

    class PostponedGenerationInfo(
        @SerializedName("remaining")
        val remainingGenerations: Int
    )

    class ProfileSharingAccessLevel(
        @SerializedName("customer_user_id")
        val customerUserId: String
    )
}

/**
 * Both ids are copied unchanged into the domain event.
 */
internal fun Coins.Plan.toDomain(): PlanEvent {
    return PlanEvent(
        productId = productId,
        productCategoryId = productCategoryId
    )
}
