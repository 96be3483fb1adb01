package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.account.ProviderFunction
import app.analytics.events.Paywall2
import app.domain.entities.FeatureListItem
import app.featurelist.ui.BlurhashImageViewModel
import app.deeplink.MultiActionLambda
import app.featurelist.ui.FeatureListScreen
import app.featurelist.ui.PaywallFragment as FeatureListFragment
import app.featurelist.ui.ShowAsMenuItemAction
import app.media.DashboardActions
import app.navigation2.AppNavigator
import app.onboarding.OnboardingFragment
import app.paywall4.PaywallScreen
import app.paywall4.PaywallSingletons

/**
 * The compose fragments' root content by [kind]:
 * 4, the onboarding's paywall page (OnboardingFragment, the content SetupUiContent hands its Paywall2 step): the
 * paywall screen for that step's trigger, with the fragment's upgrade-popup and web-subscription results; leaving it
 * (closed, bought) goes on from the step as the other steps' next does; the login after a payment as the paywall
 * fragment (app.paywall4.PaywallFragment) opens it;
 * 6, the feature list (app.featurelist.ui.PaywallFragment): its view model's features, back and search as the
 * fragment's ShowAsMenuItemAction 1 and 2 do them, a feature's tap by MultiActionLambda's kind 26
 * (tracked, then its deep link through the activity's handler, else opened as a link);
 * 7 and 9, the gift screens over the paywall (PaywallSheetFragment on the gift route, PaywallScreenFragment on the new
 * gift route): the new gift screen's content (PaywallSingletons, its "tap to open"), a tap closing the screen
 * (ProviderFunction 11 and 12) down to the paywall underneath. The older gift screen's own content is nowhere in the
 * tree: kind 7 shows the same (a guess).
 */
class ScreenContentLambda(private val fragment: Any, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (@Composable { content() } as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun content() {
        when (kind) {
            4 -> {
                val onboarding = fragment as OnboardingFragment
                val viewModel = onboarding.viewModel
                val questions by viewModel.questions.collectAsState()
                val popupResult by onboarding.popupResults.collectAsState()
                val webResult by onboarding.webResults.collectAsState()
                val step = questions.filterIsInstance<Paywall2>().firstOrNull() ?: return
                val navigator = onboarding.getNavigator()
                PaywallScreen(
                    step.paywallTriggers,
                    true,
                    navigator::openWebview,
                    { trigger, product -> (navigator as AppNavigator).openPaywallDialog(trigger, product, false) },
                    { viewModel.onNextClicked(step, null) },
                    webResult ?: DashboardActions(false),
                    popupResult ?: DashboardActions(false),
                    onPaywallEvent = { authFlow -> (navigator as AppNavigator).openEmailLogin(authFlow) },
                )
            }
            6 -> {
                val screen = fragment as FeatureListFragment
                val viewModel = screen.viewModel.value as BlurhashImageViewModel
                val items by viewModel.featureList.collectAsState()
                FeatureListScreen(
                    items, screen.lazyContent.value as Boolean, { ShowAsMenuItemAction(screen, 1).invoke() },
                    { ShowAsMenuItemAction(screen, 2).invoke() }, { item: FeatureListItem -> MultiActionLambda(screen, 26).invoke(item) },
                )
            }
            7, 9 -> {
                val close = ProviderFunction(fragment, if (kind == 7) 11 else 12)
                Box(Modifier.fillMaxSize().clickable { close() }) {
                    PaywallSingletons.content.invoke(currentComposer, 0)
                }
            }
            else -> throw IllegalStateException("ScreenContentLambda kind $kind: no content in the tree")
        }
    }
}
