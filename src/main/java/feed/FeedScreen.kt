package feed

import app.feed.FeedViewModel
import app.navigation.BaseFragment
import app.valbeza.R

/**
 * The feed screen of MultiActionLambda's kind 2, which this version names there but doesn't hold: a tapped magic cell
 * opens its item and is tracked through the screen's [viewModel].
 */
abstract class FeedScreen : BaseFragment(R.layout.compose_view) {
    abstract fun viewModel(): FeedViewModel
}
