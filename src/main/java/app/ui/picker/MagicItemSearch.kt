/*
 * Holds six lookups over an untyped list and a string key, chosen by cas. Branches 0 and 3 and the
 * else branch choose an AIProfile, or in branch 0 its personId, by matching personId to the key,
 * with fallbacks. Branch 1 maps the chosen profile's status to a UI state. Branch 2 filters magic
 * items by a case-insensitive text search and returns them as static PagingData. Branch 4 copies
 * the profiles and marks the one whose id matches the key as shared. Each branch casts the list to
 * the element type it expects.
 */
package app.ui.picker

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.aiprofile.AiProfileFailed
import app.aiprofile.AiProfileHiddenState
import app.aiprofile.AiProfileReady
import app.aiprofile.AiProfileTraining
import app.aiprofile.NoAiProfileState
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.domain.entities.MagicItem

// Runs one of several list/query lambdas, picked by cas.
class MagicItemSearch(
    private val cas: Int
) : suspend (List<*>?, String?) -> Any? {

    override suspend fun invoke(listItems: List<*>?, keyword: String?): Any? {
        when (cas) {
            0 -> {
                val profileList = listItems as List<AIProfile>
                val currentQuery = keyword
                // The fallback order is the profile whose personId equals keyword, then the first
                // READY profile, then the first profile of any status. An empty list returns null.
                var selectedProfile = profileList.firstOrNull { it.personId == currentQuery }
                if (selectedProfile == null) {
                    selectedProfile = profileList.firstOrNull { it.status == AiProfileStatus.READY }
                }
                if (selectedProfile == null) {
                    selectedProfile = profileList.firstOrNull()
                }
                return selectedProfile?.personId
            }

            1 -> {
                val profileList = listItems as List<AIProfile>?
                val currentQuery = keyword

                // A null list hides the profile UI, while an empty list gives the no-profile
                // state. Both are checked before the lookup, so first() below runs only on a
                // non-empty list.
                if (profileList == null) {
                    return AiProfileHiddenState
                }
                if (profileList.isEmpty()) {
                    return NoAiProfileState
                }

                var selectedProfile = profileList.firstOrNull { it.personId == currentQuery }

                if (selectedProfile == null) {
                    // Unlike branch 0, there is no preference for READY here: when no profile
                    // matches the key, the first profile is used.
                    selectedProfile = profileList.first()
                }

                // This when has no else, so adding a status value needs a branch here; a profile
                // not yet trained shows as training.
                return when (selectedProfile.status) {
                    AiProfileStatus.NONE, AiProfileStatus.NOT_STARTED, AiProfileStatus.PENDING,
                    AiProfileStatus.TRAINING,
                    AiProfileStatus.REQUESTING -> AiProfileTraining(selectedProfile)
                    AiProfileStatus.READY ->  AiProfileReady(selectedProfile)
                    AiProfileStatus.FAILED -> AiProfileFailed(selectedProfile)
                }
            }

            2 -> {
                val items = listItems as List<MagicItem>
                val query = keyword
                val matchingItems = ArrayList<MagicItem>()

                for (magicItem in items) {

                    // Each item is searched in its name, editable prompt, audio title and artist,
                    // author display name and item id. Null fields are dropped before matching.
                    val fieldsToSearch = arrayOf(
                        magicItem.name,
                        magicItem.editablePrompt,
                        magicItem.audio.title,
                        magicItem.audio.artist,
                        magicItem.author?.displayName,
                        magicItem.itemId
                    )


                    val nonNullValues = fieldsToSearch.filterNotNull()
                    if (nonNullValues.isNotEmpty()) {

                        for (field in nonNullValues) {
                            // The keyword must be non-null in this branch. break stops at the
                            // first matching field, so an item whose name and artist both match is
                            // added only once.
                            if (field.contains(query!!, ignoreCase = true)) {
                                matchingItems.add(magicItem)
                                break
                            }
                        }
                    }
                }


                // Refresh, prepend and append are all NotLoading with the end of pagination
                // reached, so the filtered list is presented as complete.
                return PagingData.from(
                    matchingItems,
                    LoadStates(
                        LoadState.NotLoading(true),
                        LoadState.NotLoading(true),
                        LoadState.NotLoading(true)
                    )
                )
            }

            3 -> {
                val items = listItems as List<AIProfile>


                // This works like the else branch, but the list must be non-null. An empty list
                // returns null.
                for (profile in items) {
                    if (profile.personId == keyword) {
                        return profile
                    }
                }
                return items.firstOrNull()
            }

            4 -> {
                // A null list returns null, not an empty list.
                val items = listItems as List<AIProfile>? ?: return null
                val query = keyword
                val updatedItems = ArrayList<AIProfile>(items.size)

                for (profile in items) {
                    // Every profile is rebuilt with all other fields copied. isShared is true only
                    // where personId equals the key, so a key that matches nothing leaves every
                    // profile false.
                    val isSelected = profile.personId == query
                    updatedItems.add(
                        AIProfile(
                            avatarUrl = profile.avatarUrl,
                            eventId = profile.eventId,
                            personId = profile.personId,
                            name = profile.name,
                            status = profile.status,
                            userId = profile.userId,
                            createdAt = profile.createdAt,
                            eta = profile.eta,
                            isShared = isSelected
                        )
                    )
                }

                return updatedItems
            }

            else -> {
                val items = listItems as List<AIProfile>?
                val query = keyword

                // A null list skips the loop and falls through to items?.firstOrNull(), which
                // returns null.
                if (items != null) {
                    for (profile in items) {
                        if (profile.personId == query) {
                            return profile
                        }
                    }
                }

                return items?.firstOrNull()
            }
        }
    }
}
