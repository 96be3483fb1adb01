/*
 * Runs one of five coroutine jobs for the paywall view model, picked by caseIndex. Indices 0 to 2
 * collect flows with collectLatest, so a new emission cancels unfinished work for the previous
 * one: the selected page, the combined onboarding items filtered by platform into questions, and
 * the experiment state that narrows those questions. Index 3 hands the environment data store and
 * a retry lambda to e6_2.j, and any other index verifies the promocode.
 */
package app.onboarding

import app.analytics.events.BaseItem
import app.analytics.events.PromocodeSource
import app.analytics.events.PromocodeVerified
import app.auth.credentials.FlowStage
import app.interactor.ErrorRetryLambda
import app.interactor.OnboardingItemsCombiner
import app.account.CoinsRepositoryImpl
import app.account.OnboardingRepository
import app.media.ChatMessageWrapper
import app.sheet.SelectedPageAction
import com.google.protobuf.e6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class OnboardingStartLambda(
    private val owner: PaywallViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so both constructors build the same lambda.
     */
    constructor(owner: PaywallViewModel, continuation: Any?, caseIndex: Int) : this(owner, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val selectedPage = owner.selectedPage
                selectedPage.collectLatest(
                    SelectedPageAction(owner, null)
                )
            }
            1 -> {
                val interactor = owner.getOnboardingConfigInteractor
                val state = interactor.paymentsRepository.paywallState
                val repository = interactor.onboardingRepository as OnboardingRepository
                // combine starts only after all three repository flows have emitted once, then
                // reruns OnboardingItemsCombiner on the latest value of each;
                // FilterAuthOptionsLambda case 0 then replaces questions with the filtered result.
                combine(
                    repository.primaryItems,
                    repository.secondaryItems,
                    repository.extraItems,
                    OnboardingItemsCombiner(interactor, state, null) as suspend (String?, List<BaseItem>?, List<BaseItem>?) -> List<BaseItem>
                ).collectLatest(
                    FilterAuthOptionsLambda(owner, 0)
                )
            }
            2 -> {
                val userRepo = owner.userRepository
                // FilterAuthOptionsLambda case 1 filters the current questions rather than a fresh
                // list, so it only narrows what case 1 last wrote.
                FlowStage(
                    (userRepo as app.account.UserRepositoryImpl).experimentState, 7
                )
                    .collectLatest(
                        FilterAuthOptionsLambda(owner, 1)
                    )
            }
            3 -> {
                e6_2.j(
                    owner.environmentRepository.dataSource.dataStore,
                    ErrorRetryLambda(2, null, 9)
                )
            }
            else -> {
                // The code the user typed (the view model's promocode, read through promocodeFlow).
                val promocode = owner.promocodeFlow.value
                // One isSuccess drives the UI message, isLoading and the analytics flag; for
                // example, a rejected code puts a wrapper of false in uiState and sets isLoading
                // to false.
                val isSuccess = (owner.coinsRepository as CoinsRepositoryImpl).updateUser(promocode).isSuccess
                owner.uiState.value = ChatMessageWrapper(isSuccess)
                owner.isLoading.value = isSuccess
                owner.analyticsRepository.logEvent(
                    PromocodeVerified(owner.promocodeFlow.value, PromocodeSource.ONBOARDING, isSuccess)
                )
            }
        }
    }
}
