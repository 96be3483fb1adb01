/*
 * Postponed generation state, whose ETA string is required.
 */
package app.generation.state

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class GenerationPostponed(
    val etaTime: String,
) : GenerationState {
    /**
     * Parsed eagerly in the system zone; malformed input throws.
     */
    val etaDateTime: LocalDateTime =
        Instant.parse(etaTime).atZone(ZoneId.systemDefault()).toLocalDateTime()
}
