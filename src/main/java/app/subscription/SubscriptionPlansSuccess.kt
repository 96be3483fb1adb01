/*
 * Carries loaded subscription plans as a successful FormModel state.
 */
package app.subscription

data class SubscriptionPlansSuccess(
    val subscriptionPlans: List<*>,
) : FormModel {
    override fun toString(): String = "Success(subscriptionPlans=$subscriptionPlans)"
}
