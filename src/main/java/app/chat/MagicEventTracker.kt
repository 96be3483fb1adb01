/*
 * Registers a magic's event id with the limits repository.
 */
package app.chat

import app.data.LimitsRepositoryImpl
import app.domain.entities.Magic

internal suspend fun ChatViewModel.trackMagicEvent(magic: Magic) {
	(limitsRepository as LimitsRepositoryImpl).registerMagicEvent(magic.eventId)
}
