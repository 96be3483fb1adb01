package feed

import app.domain.repositories.AnalyticsRepository
import app.navigation.BaseFragment
import app.valbeza.R

/** The feed screen of MultiActionLambda's kind 2 (a tapped cell opened and tracked), which this version names there but doesn't hold. */
abstract class FeedScreen : BaseFragment(R.layout.compose_view) {
    abstract fun viewModel(): FeedScreenModel
}

/** What MultiActionLambda's kind 2 reads of the feed screen's view model. */
interface FeedScreenModel {
    val analyticsRepository: AnalyticsRepository
}
