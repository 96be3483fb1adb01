package app.ui.picker

import app.analytics.events.AIProfile

/**
 * The transform of a combine of two flows, picked by kind.
 * Kind 4 (AiProfileRepository.visibleProfilesState): the loaded profile list with the user's display name;
 * a profile that has no name of its own is shown under the user's display name. No list loaded yet stays null.
 */
class CombineLambda(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        4 -> (first as List<*>?)?.map { profile ->
            profile as AIProfile
            if (profile.name.isNullOrBlank()) profile.copy(name = second as String?) else profile
        }
        else -> throw IllegalArgumentException("CombineLambda kind $kind")
    }
}
