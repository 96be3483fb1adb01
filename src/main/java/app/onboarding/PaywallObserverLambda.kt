/*
 * Two suspending observers bound to an OnboardingFragment. Case 0 re-runs content setup each time
 * the question list switches between empty and non-empty. collectLatest cancels a setup still
 * running when a new value arrives. Any other case waits until the main model is ready and a page
 * past 0 is selected, then stops page-view tracking.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class PaywallObserverLambda(private val fragment: OnboardingFragment, private val caseId: Int) {

    suspend operator fun invoke(data: CoroutineScope) {

        when (caseId) {
            0 -> {
                val v = fragment.viewModel
                v.questionsFlow.distinctUntilChanged().collectLatest { flag ->
                    val cont = PaywallContentLambda(
                        fragment,
                        0,
                        flag)
                    cont.invokeSuspend()
                }
            }
            else -> {
                // Each first call suspends until its condition holds, so readiness must come
                // before the page check and the cancel.
                fragment.mainViewModel.readyFlow().first { it }
                fragment.viewModel.selectedPage.first { it > 0 }
                fragment.viewModel.pageViewedEventJob.cancel()
            }
        }
    }
}
