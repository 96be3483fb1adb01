package app.ui.magic

import app.domain.entities.Magic
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Drawn by GenerationKt.processingGeneration. Construction fails when magic.eta does not parse as
 * an Instant.
 */
class ScheduledMagic(
    magic: Magic,
    val isNew: Boolean
) : MagicOwner(magic) {

    // ETA converted from an ISO instant to the device's local time
    val dateTime: LocalDateTime =
        Instant.parse(magic.eta).atZone(ZoneId.systemDefault()).toLocalDateTime()
}
