/*
 * Pairs a categories-order identifier with a dashboard collection string for a custom environment.
 */
package app.domain.entities

data class CustomEnvironmentItem(
    val categoriesOrderId: String,
    val dashboardCollection: String,
)
