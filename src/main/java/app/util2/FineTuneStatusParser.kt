package app.util2

import app.analytics.events.AuthFlow

/** Reads the names that remote config gives to the app's values. */
object FineTuneStatusParser {
    /** The auth flow whose value is [input]; null when no flow has that value. */
    fun parseAuthFlow(input: String): AuthFlow? = AuthFlow.entries.firstOrNull { it.value == input }
}
