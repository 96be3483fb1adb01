/*
 * Warms up the app's repositories at startup by launching one coroutine per task id, each of which
 * picks a repository name and step and hands them to warmUp. warmUp runs that step through
 * RetryFlows.retryWithTimeout, passing two TimedAnalyticsAction callbacks that share one
 * start-time holder, and an error handler that logs to analytics and fails the startup phase.
 */
package app.startup

import app.domain.repositories.AnalyticsRepository
import app.account.ValbeTorRefresher
import app.account.ApplicationPropertiesLoader
import app.account.ChatRepository
import app.account.DraftsRepository
import app.account.AiProfileRepository
import app.account.FeatureFlagsStore
import app.account.FeatureListRepository
import app.account.FirebaseConfigHolder
import app.account.OnboardingTranslations
import app.account.PaywallController
import app.account.RewardsRepository
import app.account.SelectedItemsStore
import app.interop.LimitsRepository
import app.interop.PaywallsRepository
import app.interop.StateHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import media.RetryFlows

/**
 * Holds the repositories and trackers that the warm-up steps and the failure handler reach through
 * this instance.
 */
class RepositoryWarmer(
    val appScope: CoroutineScope,
    val experimentsRepository: FeatureFlagsStore,
    val featureListRepository: FeatureListRepository,
    val appConfigRepository: FirebaseConfigHolder,
    val translationsRepository: OnboardingTranslations,
    val paymentsRepository: PaywallController,
    val paywallsRepository: PaywallsRepository,
    val applicationPropertiesRepository: ApplicationPropertiesLoader,
    val rewardRepository: RewardsRepository,
    val limitsRepository: LimitsRepository,
    val zalsaNoRepository: ValbeTorRefresher,
    val dashboardRepository: StateHelper,
    val draftsRepository: DraftsRepository,
    val aiProfileRepository: AiProfileRepository,
    val aiChatRepository: ChatRepository,
    val savedBoardRepository: SelectedItemsStore,
    val analyticsRepository: AnalyticsRepository,
    val appStartupTracker: AppStartupTracker
) : RepositoryProvider {
    /** Warms every repository up at once (RepositoryWarmUpTask 0 to 14), each timed and retried by [warmUp]. */
    override suspend fun invoke() = coroutineScope {
        // coroutineScope suspends until all 15 children finish; id 14 has no branch of its own and
        // reaches the else branch, so raising the count above 15 would warm zalsano again.
        repeat(15) { launch { RepositoryWarmUpTask(this@RepositoryWarmer, it).run() } }
    }

    /**
     * Each call gets its own startTime holder, so concurrent warm-ups never share timing state.
     */
    suspend fun warmUp(name: String, task: suspend () -> Unit) {
        // Shared by both callbacks below
        val startTime = Ref.LongRef()
        RetryFlows.retryWithTimeout(
            20000L,
            3,
            0L,
            task,
            TimedAnalyticsAction(startTime, this, name),
            TimedAnalyticsAction(this, name, startTime),
            // A failure after the last attempt is logged, and the phase closed as failed.
            { error: Throwable -> analyticsRepository.logError(name, error); appStartupTracker.failPhase(name, error.message.toString()) }
        )
    }
}
