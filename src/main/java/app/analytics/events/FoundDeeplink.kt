/*
 * Wraps an AppLink as a ResultState, and toString prints it as Found(deeplink=...).
 */
package app.analytics.events

data class FoundDeeplink(
    val deeplink: AppLink,
) : ResultState {

    override fun toString(): String = "Found(deeplink=$deeplink)"
}
