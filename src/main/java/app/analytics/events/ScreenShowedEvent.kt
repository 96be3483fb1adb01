/*
 * Event "screen_showed" sends the screen's value string as "screen_name".
 */
package app.analytics.events

data class ScreenShowedEvent(val screen: Screen) : AnalyticsEvent("screen_showed", mapOf("screen_name" to screen.value)) {
    override fun toString(): String = "ScreenShowed(screen=$screen)"
}
