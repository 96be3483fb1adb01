/*
 * Starts two collectors that live as long as the composition, one refreshing the paywall and one
 * forwarding loading changes.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.FeatureFlag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@Composable
internal fun OnboardingCollectors(viewModel: PaywallViewModel) {
    LaunchedEffect(Unit) {
        // combine waits until both flows have emitted once, and collectLatest cancels an
        // unfinished refresh when a newer value arrives.
        combine(
            viewModel.paywallProducts,
            viewModel.experimentRepository.flow(FeatureFlag.DisableOnboardingPaywall)
        ) { _, _ -> }.collectLatest { viewModel.refreshPaywall() }
    }

    LaunchedEffect(Unit) {
        viewModel.isLoading.collectLatest { isLoading -> viewModel.onLoadingChanged(isLoading) }
    }
}
