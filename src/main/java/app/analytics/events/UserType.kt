package app.analytics.events

/** The user's type as SuspendBlock's kinds 2 and 18 route by it: the first two take the primary route, the others the secondary. */
enum class UserType { NEW, GUEST, RETURNING, SUBSCRIBER }

/** Where an incomplete entry goes on (SuspendBlock's kinds 2 and 18), by the user's type. */
enum class Route { PRIMARY, SECONDARY }
