package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics.events.StoryboardShot
import app.feed.FeedDestination
import app.valbeza.paywall.StoryboardGenerationScreen
import loading.state.StoryboardGenerationUiState

/**
 * The storyboard generation screen as its fragment shows it (ComposeScreenFragment's content, ScreenContentLambda kind
 * 2), written from the finalizing screen's (ScreenContentLambda3 kind 0): the view model's storyboard state, the ads
 * builder's config and the selected shots; the completion bar is on once a shot is selected (its placeholder asks to
 * select up to the config's count). Back pops the screen, as the finalizing screen's back does; the card's retry
 * generates again; a shot's tap selects it or takes it off ([ListUtils.onShotClicked]); going on opens the finalizing
 * screen (ActionRouter kind 5's body, the one place that opens it).
 */
@Composable
internal fun StoryboardGenerationFragmentContent(fragment: ComposeScreenFragment) {
    val viewModel = fragment.viewModel
    val generation by viewModel.generation.collectAsState()
    val config by viewModel.adsBuilderConfig.collectAsState()
    val selected by viewModel.items.collectAsState()
    StoryboardGenerationScreen(
        generation as StoryboardGenerationUiState,
        config,
        selected.isNotEmpty(),
        { fragment.navigator.popBackStack() },
        viewModel::generateStoryboard,
        selected,
        { fragment.navigator.navigateTo(FeedDestination.FinalizingStoryboardGenerationScreen) },
        { shot -> viewModel.onShotClicked(shot as StoryboardShot) },
    )
}
