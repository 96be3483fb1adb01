package app.account

import app.analytics.events.MagicProcessingStatus
import app.data.impl.api.DraftApi
import app.data.impl.api.models.MagicTaskData
import app.domain.entities.Magic
import app.domain.repositories.AnalyticsRepository
import hd.toMagic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * The user's drafts: the magics that the server keeps for this install (its uuid is the package id), the ones
 * saved here since, and which of them the user has seen. Postponed ones wait for coins; submit sends one on.
 */
class DraftsRepository(
    val api: DraftApi,
    private val analytics: AnalyticsRepository,
    private val identity: UserIdentityProvider,
    scope: CoroutineScope,
) {
    val repository = DraftStore()
    val drafts: StateFlow<List<Magic>> = repository.drafts.asStateFlow()

    /** Reloads the drafts from the server; a failure is logged and keeps what was there. */
    suspend fun loadResults() {
        try {
            val loaded = api.getDrafts(identity.getCachedUuid()).map { it.toMagic() }
            repository.update { loaded }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            analytics.logError("Couldn't load drafts", e)
        }
    }

    /** Keeps [magic] among the drafts, in place of an older one with its event id. */
    fun save(magic: Magic) {
        repository.update { list -> listOf(magic) + list.filter { it.eventId != magic.eventId } }
    }

    /** Asks the server to process a postponed magic, then reloads the drafts. */
    suspend fun submit(magic: Magic) {
        api.processPostponed(MagicTaskData(magic.eventId))
        loadResults()
    }

    fun markAsSeen(magic: Magic) = repository.seen.update { it + magic.eventId }

    fun getMagic(eventId: String): Magic? = drafts.value.firstOrNull { it.eventId == eventId }

    /** Deletes every draft of this install on the server and here. */
    suspend fun clearDrafts() {
        api.deleteDraft(identity.getCachedUuid(), null)
        repository.update { emptyList() }
    }

    /** The drafts held here; postponedMagics follows them at once. */
    class DraftStore {
        val drafts = MutableStateFlow<List<Magic>>(emptyList())
        val seen = MutableStateFlow<Set<String>>(emptySet())
        private val postponed = MutableStateFlow<List<Magic>>(emptyList())
        val postponedMagics: StateFlow<List<Magic>> = postponed.asStateFlow()

        fun update(change: (List<Magic>) -> List<Magic>) {
            val list = drafts.updateAndGet(change)
            postponed.value = list.filter { it.status == MagicProcessingStatus.POSTPONED }
        }
    }
}
