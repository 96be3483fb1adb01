package app.ui.picker

import app.account.AiProfileRepository
import app.domain.entities.MagicItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The AI profile the picker offers for [item] at first: the first of the user's visible profiles (its person id). */
@Suppress("UNUSED_PARAMETER")
fun AiProfileRepository.profileIdFor(item: MagicItem): Flow<String?> = visibleProfilesState.map { it?.firstOrNull()?.personId }
