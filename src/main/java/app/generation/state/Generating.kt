/*
 * Generation state for work in progress, with an optional ETA.
 */
package app.generation.state

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class Generating(
    val personId: String?,
    val etaTime: String?,
) : GenerationState {
    /**
     * Null without etaTime; a malformed string throws during construction.
     */
    val etaDateTime: LocalDateTime? =
        etaTime?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime() }
}
