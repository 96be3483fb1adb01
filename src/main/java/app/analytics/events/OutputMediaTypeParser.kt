/*
 * Maps an API string to an OutputMediaType, falling back to NONE when the value is null or matches
 * no entry.
 */
package app.analytics.events

import app.domain.entities.OutputMediaType

object OutputMediaTypeParser {
    fun fromApiValue(value: String?): OutputMediaType {
        return OutputMediaType.entries.find { it.apiValue == value } ?: OutputMediaType.NONE
    }
}
