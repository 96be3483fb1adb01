/*
 * Runs exactly one warm-up call, chosen by stepIndex, against the RepositoryWarmer's repositories,
 * so each startup task gets its own numbered runner. Indices 0 through 11 each pick a different
 * call. Any other index, including negatives and 12 or above, falls through to the zalsaNo
 * refresh.
 */
package app.startup

import app.account.DashboardRepositoryImpl
import app.account.MagicVideoLimits
import app.account.PaywallProductRepository

/**
 * Runs one numbered startup task against the [RepositoryWarmer] dependencies.
 */
class StartupTaskRunner(
    private val viewModel: RepositoryWarmer,
    private val stepIndex: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Steps 0, 2 and 11 cast to a concrete repository class, so those steps throw
        // ClassCastException if the warmer holds a different implementation.
        if (stepIndex == 0) {
            (viewModel.paywallsRepository as PaywallProductRepository).preloadPaywalls()
        } else if (stepIndex == 1) {
            // The experiments repository is only read here; there is nothing to await.
            viewModel.experimentsRepository
        } else if (stepIndex == 2) {
            (viewModel.dashboardRepository as DashboardRepositoryImpl).loadDashboardSchemes()
        } else if (stepIndex == 3) {
            viewModel.aiProfileRepository.refresh()
        } else if (stepIndex == 4) {
            viewModel.aiChatRepository.refreshUnreadCount(isCharacterMode = false)
        } else if (stepIndex == 5) {
            viewModel.featureListRepository.refreshFeatureList()
        } else if (stepIndex == 6) {
            viewModel.appConfigRepository.firebaseConfig.fetchConfig()
        } else if (stepIndex == 7) {
            viewModel.translationsRepository.loadOnboardings()
        } else if (stepIndex == 8) {
            viewModel.paymentsRepository.userPayment.refresh()
        } else if (stepIndex == 9) {
            viewModel.applicationPropertiesRepository.loadProperties()
        } else if (stepIndex == 10) {
            viewModel.rewardRepository.checkAvailableRewards()
        } else if (stepIndex == 11) {
            (viewModel.limitsRepository as MagicVideoLimits).refreshFreeDailySaves()
        } else {
            // This default branch always passes isPaid = true.
            viewModel.zalsaNoRepository.refreshZalsaNo(isPaid = true)
        }
    }
}
