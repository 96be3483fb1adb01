/*
 * Screen event, internal to the module, carrying a single person id.
 */
package app.dashboard.events

internal data class ShowAiProfileReady(
    val personId: String,
) : ScreenEvent
