package app.interop

import app.analytics.events.LabelProvider
import app.analytics.events.OnboardingAnswers
import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem
import app.paging.PageResult
import kotlinx.coroutines.flow.StateFlow

/** The community's shared templates and styles, and the user's likes of them. */
interface CommunityRepository {
    suspend fun fetchCommunityItems(type: String, page: Int, limit: Int, kind: LabelProvider, onboardingAnswers: OnboardingAnswers): PageResult<MagicItem>

    suspend fun fetchCommunityStyles(): List<CommunityStyle>

    fun observeLikedIds(magicItem: MagicItem): StateFlow<Boolean>

    suspend fun likeItem(magicItem: MagicItem)

    suspend fun unlikeItem(magicItem: MagicItem)
}
