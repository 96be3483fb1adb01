/*
 * Fetches community items and styles through the community API and keeps liked state in
 * preferences. Excluded style ids from application properties are mirrored into a state flow and
 * used to filter fetched styles. Like and unlike call the same toggle endpoint, then add or remove
 * the id in preferences. The API call comes first, so a call that throws leaves preferences
 * unchanged.
 */
package app.account

import android.content.Context
import app.analytics.events.LabelProvider
import app.analytics.events.OnboardingAnswers
import app.auth.credentials.LocalizationState
import app.data.impl.api.CommunityApi
import app.data.impl.api.models.map
import app.data.impl.api.models.mapToDomain
import app.data.impl.api.models.toApiValue
import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem
import app.interop.CommunityRepository
import app.paging.PageResult
import app.paging.toPageResult
import app.preferences.AddLikedCustomStyleUpdate
import app.preferences.LikedCustomStyleRemover
import app.preferences.PreferencesRepository
import hd.toMagicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CommunityRepositoryImpl(
    val context: Context,
    val communityApi: CommunityApi,
    val appPreferences: PreferencesRepository,
    private val coroutineScope: CoroutineScope,
    private val localeProvider: LocalizationState,
    applicationPropertiesRepository: ApplicationPropertiesRepository
): CommunityRepository {
    /**
     * Collection starts at once in coroutineScope and holds an empty set until properties emit, so
     * styles fetched before then are not filtered.
     */
    private val likedStyleIds = applicationPropertiesRepository.propertiesRepository
        .asStateFlow()
        .map { properties -> properties.excludeGenerationCommunityApi }
        .stateIn(coroutineScope, SharingStarted.Eagerly, emptySet())

    override suspend fun fetchCommunityItems(type: String, page: Int, limit: Int, kind: LabelProvider, onboardingAnswers: OnboardingAnswers): PageResult<MagicItem>{
        // Sends the label's display name and the answers' API value, then maps the response to
        // magic items and wraps it as a PageResult.
        return communityApi.getCommunityItems(type, page, limit, kind.getDisplayName(), onboardingAnswers.toApiValue()).map { it.toMagicItem() }.toPageResult()
    }
    override suspend fun fetchCommunityStyles(): List<CommunityStyle>{
        // Styles whose id the properties exclude are dropped, using the current snapshot of
        // likedStyleIds rather than a fresh read.
        return communityApi.getCommunityStyles().map {
            // The localization flag is read from its current value on each call.
            it.mapToDomain(localeProvider.localizationEnabled.value)
        }.filterNot { it.id in likedStyleIds.value }
    }

    override fun observeLikedIds(magicItem: MagicItem): StateFlow<Boolean> {
        // Each call shares a flow in coroutineScope that collects preferences only while it has
        // subscribers. It reports false until preferences emit.
        return appPreferences.preferencesFlow.map { it.likedCustomStyles.contains(magicItem.id) }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    }

    override suspend fun likeItem(magicItem: MagicItem){
        // Same toggle endpoint as unlikeItem; only the preferences update that follows sets the
        // direction.
        communityApi.toggleLikeCommunityItem(magicItem.id)
        appPreferences.runInIo(AddLikedCustomStyleUpdate(magicItem.id))
    }

    override suspend fun unlikeItem(magicItem: MagicItem){
        communityApi.toggleLikeCommunityItem(magicItem.id)
        // Passes a function reference to runInIo, while likeItem passes an update object.
        appPreferences.runInIo(LikedCustomStyleRemover(magicItem.id)::remove)
    }

}
