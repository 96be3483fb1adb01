package app.valbeza.screen.ai_profile.processing

import app.analytics.events.AIProfile
import app.analytics.events.UserFlow
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier

/**
 * The AI-profile processing screen's arguments, carried in its route as URL-encoded JSON: the
 * profiles to generate with, the image item, and the job to follow when one is already running.
 */
data class AiProfileProcessScreenArgs(
    val aiPersons: List<AIProfile>,
    val jobId: String?,
    val userFlow: UserFlow,
    val selectedImage: MagicItem,
    val selectedRatesModifier: SelectedRatesModifier? = null,
)
