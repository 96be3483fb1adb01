package domain

/** The plan a user's coins come with. */
data class PlanEvent(
    val productId: String,
    val productCategoryId: String,
)
