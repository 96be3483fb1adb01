package app.dashboard

import app.analytics.events.MediaType
import app.analytics.events.UserFlow
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier

/**
 * The process screen's arguments, carried in its route as one URL-encoded JSON segment: the media to
 * process, the item it is processed with and what the user chose for it.
 */
data class ProcessScreenArgs(
    val processedUrls: List<String>,
    val magicItem: MagicItem,
    val userFlow: UserFlow = UserFlow.NONE,
    val title: String? = null,
    val startMillis: Long = 0L,
    val endMillis: Long = 0L,
    val prompt: String? = null,
    val selectedRatesModifier: SelectedRatesModifier? = null,
    val selectedModel: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val previewImage: String? = null,
    val mediaType: MediaType? = null,
    val templateId: String? = null,
    val eventId: String? = null,
)
