package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy
import kotlin.coroutines.Continuation

/**
 * Stores the person id of the AI profile in training (null clears it) and whether its status banner shows.
 */
class ProfileIdUpdate(
    private val showStatusBanner: Boolean,
    private val trainingPersonId: String?,
    completion: Continuation<*>?
) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto = prefs.copy {
        ongoingAiProfileTrainingPersonId = trainingPersonId ?: ""
        showAiProfileStatusBanner = showStatusBanner
    }
}
