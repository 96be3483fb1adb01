package app.aiprofile2

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope

import app.ai.profile.AiProfileViewModel
import app.ai.profile.checkEmptyProfiles
import app.analytics.events.AnalyticsScreen
import app.chat.components.AIProfileTutorialScreen
import app.core.ViewModelDelegate
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.domain.entities.MagicItem
import app.valbeza.R
import app.navigation.BaseFragment

import kotlinx.coroutines.launch

class AIProfileFragment : BaseFragment(R.layout.compose_view) {

    val viewModel: AiProfileViewModel by ViewModelDelegate.of(this)

    /**
     * Each argument is read lazily on first access, with ArgumentsReader kinds 0, 1 and 2.
     */
    val magicItem by lazy(ArgumentsReader(this, 0))
    val userFlow by lazy(ArgumentsReader(this, 1))
    val paywallEnabled by lazy(ArgumentsReader(this, 2))

    override val applyInsets: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values go to the view model before setContent, so the first composition sees them. The
        // casts throw on a wrong type; the item is null when the tutorial is opened without one (the main screen, the
        // chat), and paywallEnabled may be null.
        viewModel.magicItemFlow.value = magicItem as MagicItem?
        viewModel.userFlow = userFlow as AnalyticsScreen
        viewModel.isProcessing = paywallEnabled as Boolean
        viewModel.viewModelScope.launch { viewModel.checkEmptyProfiles() }
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            AIProfileScreen(viewModel, magicItem, userFlow, paywallEnabled)
        }
    }
}

/**
 * The AI profile's intro: the example photo for the user's gender; continue opens the photo tutorial, back leaves.
 */
@Composable
private fun AIProfileFragment.AIProfileScreen(viewModel: AiProfileViewModel, magicItem: Any?, userFlow: Any?, paywallEnabled: Any?) {
    AIProfileTutorialScreen(
        viewModel.exampleImageUrl.collectAsState().value,
        { (getNavigator() as AppNavigator).navigate(FeedDestination.AiProfilePickPhoto.route) },
        { getNavigator().navigateUp() },
    )
}
