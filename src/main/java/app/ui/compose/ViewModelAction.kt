package app.ui.compose

import app.analytics.events.StoryboardShot
import app.paywall.ChatMenuCondition
import app.paywall.ErrorCondition
import app.paywall.ShowPaywall
import events.Event
import kotlinx.coroutines.CoroutineScope
import media.suspendRunCatching
import state.ReadyState
import kotlin.coroutines.Continuation

/**
 * The ads builder's view-model work: kind 0 loads the generation modes (their prices) if none are loaded; 1 is the
 * finalizing screen's Generate: the subscription refreshed, the paywall unless a subscriber can pay the completion, then
 * the ad started from the storyboard's job with the chosen shots, the typed prompt and the duration, and on to the AI
 * chat's menu; a failed start is told.
 */
class ViewModelAction(private val owner: ListUtils, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.aiChatRepository.refreshGenerationModes(false)
            else -> {
                owner.paymentsRepository.refreshSubscription()
                if (!owner.canAffordCompletion()) {
                    owner.messageEvents.value = Event(ShowPaywall(owner.paywallScreen().trigger))
                    return
                }
                // startAds hands its arguments on in the request's order: storyboard_job_id, storyboards, prompt, duration.
                suspendRunCatching {
                    owner.adsRepository.startAds((owner.generation.value as ReadyState).jobId, owner.items.value as List<StoryboardShot>,
                        owner.description.value, owner.secondaryOption.value.toString())
                }.onSuccess {
                    // The coins that the ad spent.
                    suspendRunCatching(GenerationStep(owner, null, 4))
                    owner.messageEvents.value = Event(ChatMenuCondition)
                }.onFailure { error ->
                    owner.messageEvents.value = Event(ErrorCondition)
                    owner.analyticsRepository.logError(null, error)
                }
            }
        }
    }
}
