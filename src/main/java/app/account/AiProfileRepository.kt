/*
 * Keeps the user's AI profiles: it generates, fetches and deletes them through the API, holds the
 * last fetched list, and derives state values from the preferences data flow in coroutineScope.
 * refresh is the only writer of profilesFlow and lastFetchTime. visibleProfilesState combines that
 * list with preference data, and aiFilledStatus maps it to NEW_USER or FILLED. Fetch and delete
 * look up the user's uuid first, and deleteProfile resets the stored profile preference when it
 * removes the id that profileState holds.
 */
package app.account

import app.analytics.events.AIProfile
import app.data.impl.api.AiProfileApi
import app.data.impl.api.models.FinetuneBody
import app.data.impl.api.models.toDomain
import app.ui.picker.CombineLambda
import media.SafeCall
import app.preferences.PreferencesRepository
import app.preferences.ProfileIdUpdate
import app.viewer.MappedFlow
import kotlinx.coroutines.flow.map

class AiProfileRepository(
    val api: AiProfileApi,
    val appPreferenceDataStore: PreferencesRepository,
    val environmentRepository: UserIdentityProvider,
    val coroutineScope: s20.e0_2
) {

    val userIdState =
        v20.q1_2.x(MappedFlow(appPreferenceDataStore.dataFlow, 23), coroutineScope, v20.t1_2.a, null)

    val profileState =
        v20.q1_2.x(MappedFlow(appPreferenceDataStore.dataFlow, 24), coroutineScope, v20.t1_2.a, null)

    val premiumState =
        v20.q1_2.x(MappedFlow(appPreferenceDataStore.dataFlow, 25), coroutineScope, v20.t1_2.a, false)

    /**
     * Null until the first successful refresh; only refresh assigns it.
     */
    val profilesFlow = v20.q1_2.c<List<*>?>(null)

    val visibleProfilesState = v20.q1_2.x(
        v20.g1_2<List<AIProfile>?>(profilesFlow, MappedFlow(appPreferenceDataStore.dataFlow, 22), CombineLambda(4), 0),
        coroutineScope,
        v20.t1_2.a,
        null
    )

    /** The visible profiles under the name the magic dashboard's view model reads. */
    val aiProfiles get() = visibleProfilesState

    /**
     * Epoch milliseconds of the last successful load; starting at 0 lets the first refresh
     * through.
     */
    val lastFetchTime = v20.q1_2.c(0L)

    suspend fun generateFreeProfile(username: String, images: List<String>) =
        api.generateAiProfileFree(FinetuneBody(username, images)).toDomain()

    suspend fun fetchAiProfile(id: String) =
        api.getAiProfile(environmentRepository.fetchUser().uuid, id).toDomain()

    suspend fun deleteProfile(id: String) {
        val userId = environmentRepository.fetchUser().uuid
        // If the API call throws, the preference reset below never runs.
        api.deleteAiProfile(userId, id)

        if (profileState.value == id) {
            updateUserPreference(null, false)
        }
    }

    // Reloads the profile list; without force, skips if the last load was under two seconds ago.
    suspend fun refresh(force: Boolean = false) {
        // Example: a load at 10,000 ms followed by a call at 11,500 ms gives 12,000 > 11,500, so
        // the call returns early.
        if (!force && lastFetchTime.value + 2000L > System.currentTimeMillis()) {
            return
        }
        val result = SafeCall.execute(ProfileListLambda(this, null, 0))
        result.onSuccess { list ->
            lastFetchTime.value = System.currentTimeMillis()
            profilesFlow.value = list
        }
        // A failure leaves the list and fetch time as they were and reaches the caller, so the
        // next call retries at once.
        result.exceptionOrNull()?.let { throw it }
    }

    suspend fun updateUserPreference(value: String?, flag: Boolean) {
        appPreferenceDataStore.edit(ProfileIdUpdate(flag, value, null))
    }

    /** Whether the user is new to AI profiles: NEW_USER while no profile of theirs is listed. */
    val aiFilledStatus = visibleProfilesState.map { if (it.isNullOrEmpty()) AiFilledStatus.UserNotNew.NEW_USER else AiFilledStatus.UserNotNew.FILLED }
}
