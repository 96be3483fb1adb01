package app.feed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.account.UserRepository
import app.account.UserRepositoryImpl
import app.analytics.events.CommunityFeedPageConfiguration
import app.analytics.events.LabelProvider
import app.dashboard2.FeedPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The community screen's pages, each with the paging flow of its items: the page's path loaded from the community
 * repository in pages, for the user's category order and onboarding answers, and cached in the view model's scope.
 * A new order or new answers start the pages again.
 */
class FeedUsersFlow(
    pages: Flow<List<CommunityFeedPageConfiguration>>,
    userRepository: UserRepository,
    viewModel: FeedViewModel,
) : Flow<Map<CommunityFeedPageConfiguration, Flow<PagingData<Any>>>> by combine(
    pages,
    (userRepository as UserRepositoryImpl).label,
    userRepository.answers,
    { pageList, categoryOrder, answers ->
        pageList.associateWith { page ->
            Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                FeedPagingSource(page.path, viewModel.communityRepository, viewModel.analyticsRepository,
                    categoryOrder as LabelProvider, answers)
            }.flow.cachedIn(viewModel.viewModelScope)
        }
    },
)

private const val PAGE_SIZE = 10
