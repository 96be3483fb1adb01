package app.profiles

import app.analytics.events.AIProfile
import app.dashboard.state.HiddenAiProfileStatus
import app.dashboard.state.VisibleAiProfileStatus

/**
 * combine's transform of the AI profiles and the selected profile's id ([kind] 4): the status banner of the selected
 * profile, else of the first one; hidden while there is none.
 */
class ProfileCombiner(private val arity: Int, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(profiles: Any?, selectedId: Any?): Any? {
        val list = (profiles as List<*>?).orEmpty().filterIsInstance<AIProfile>()
        val profile = list.firstOrNull { it.eventId == selectedId || it.personId == selectedId } ?: list.firstOrNull() ?: return HiddenAiProfileStatus
        return VisibleAiProfileStatus(profile.status, profile.avatarUrl, profile.createdAt, profile.eta)
    }
}
