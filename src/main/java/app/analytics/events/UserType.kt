package app.analytics.events

/**
 * The user's subscription status under the name SuspendBlock's kinds 2 and 18 route by: loading or free take the
 * primary route, trial or premium the secondary.
 */
typealias UserType = AccountStatus

/** Where an incomplete entry goes on (SuspendBlock's kinds 2 and 18), by the user's subscription. */
enum class Route { PRIMARY, SECONDARY }
