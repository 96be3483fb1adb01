package app.aiprofile2

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope

import app.ai.profile.AiProfileViewModel
import app.ai.profile.ScreenAutoCloseCoroutine
import app.analytics.events.AnalyticsScreen
import app.core.ViewModelDelegate
import app.domain.entities.MagicItem
import app.valbeza.R
import app.navigation.BaseFragment

import kotlinx.coroutines.launch

class AIProfileFragment : BaseFragment(R.layout.compose_view) {

    val viewModel: AiProfileViewModel by ViewModelDelegate.of(this)

    /**
     * Each argument is read lazily on first access, with ArgumentProvider indices 0, 1 and 2.
     */
    val magicItem by lazy(ArgumentProvider(this, 0))
    val userFlow by lazy(ArgumentProvider(this, 1))
    val paywallEnabled by lazy(ArgumentProvider(this, 2))

    override val applyInsets: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Values go to the view model before setContent, so the first composition sees them. The
        // casts throw on a wrong type, and paywallEnabled may be null.
        viewModel.magicItemFlow.value = magicItem as MagicItem
        viewModel.screen = userFlow as AnalyticsScreen
        viewModel.isProcessing = paywallEnabled as Boolean?
        viewModel.viewModelScope.launch(block = ScreenAutoCloseCoroutine(viewModel, null, 0))
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            AIProfileScreen(viewModel, magicItem, userFlow, paywallEnabled)
        }
    }
}
