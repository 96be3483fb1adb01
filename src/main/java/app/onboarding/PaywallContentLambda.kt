/*
 * Runs one of two suspending bodies chosen by caseId, casting the untyped receiver to match, so a
 * caseId paired with the wrong receiver throws ClassCastException. Case 0 redraws an
 * OnboardingFragment's compose view with the given flag and starts observer case 1. Any other case
 * rewrites the trigger of each Paywall2 in a PaywallViewModel's questions.
 */
package app.onboarding

import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.analytics.events.BaseItem
import app.analytics.events.Paywall2
import app.analytics.events.PaywallTrigger
import kotlinx.coroutines.launch

class PaywallContentLambda(
    private val receiver: Any,
    private val caseId: Int,
    private val flag: Boolean
) {

    suspend fun invokeSuspend() {
        when (caseId) {

            0 -> {
                val fragment = receiver as OnboardingFragment
                fragment.composeView.setContent {
                    SetupUiContent(
                        fragment,
                        flag
                    ).invoke(currentComposer, 0)
                }
                val paywallObserverLambda = PaywallObserverLambda(
                    fragment,
                    1
                )
                // The observer runs in the view lifecycle scope, so it stops when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    paywallObserverLambda(this)
                }
            }

            else -> {
                val viewmodel = receiver as PaywallViewModel
                val questions = viewmodel.questions
                val acc = questions.value
                val list = ArrayList<BaseItem>(acc.size)
                for (item in acc) {
                    val itemUnwrapped = item
                    // Only Paywall2 items are rebuilt: with flag true one gets PROMOCODE_PAYWALL,
                    // with false it keeps its current trigger. Other items pass through unchanged.
                    val pendingResult = if (itemUnwrapped is Paywall2) {
                        val paywallTrigger = if (flag) {
                            PaywallTrigger.PROMOCODE_PAYWALL
                        } else {
                            itemUnwrapped.paywallTriggers
                        }
                        Paywall2(paywallTrigger)
                    } else {
                        itemUnwrapped
                    }
                    list.add(pendingResult)
                }

                // Assigning a new list makes the StateFlow emit it to every questions collector.
                questions.value = list
            }

        }
    }
}
