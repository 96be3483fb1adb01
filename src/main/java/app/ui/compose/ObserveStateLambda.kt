/*
 * Runs one of three suspend tasks on a FormViewModel, with kind choosing which. Kind 0 collects
 * content through a kind-0 ChannelForwarder, which resets answers and texts. Kind 1 validates the
 * form, then either submits it or records the failure. Any other kind runs FormTaskLambda through
 * runSuspendCatching.
 */
package app.ui.compose

import loading.state.Invalid
import loading.state.MissingAnswer
import loading.state.MissingComment
import loading.state.Valid
import app.paywall.RedirectEvent
import app.media.ConsumableEvent
import media.runSuspendCatching
import app.analytics.events.ValidationFailedEvent

class ObserveStateLambda(val owner: FormViewModel, val kind: Int) {

    suspend fun invokeSuspend(result: Any?) {
        when (kind) {
            0 -> {
                val p = owner
                // Suspends for as long as content keeps emitting, and each emission resets the
                // form state.
                p.content.collect(ChannelForwarder(p, 0))
            }

            1 -> {
                owner.refresher.refresh()
                // If submitting is not allowed, a RedirectEvent is posted and validation is
                // skipped.
                if (!owner.canSubmit()) {
                    owner.events.value = ConsumableEvent(RedirectEvent(owner.pendingRequest()))
                    return
                }
                // Only required questions with a null answer produce a MissingAnswer. For example,
                // one unanswered required question plus a blank comment gives Invalid with
                // [MissingAnswer, MissingComment].
                val selected =
                    owner.answers.value.filterKeys { it.isRequired }
                        .mapNotNull { (question, answer) -> if (answer == null) MissingAnswer(question) else null }
                val mode = if (owner.comment.value.isBlank()) {
                    listOf(MissingComment)
                } else {
                    emptyList()
                }
                val alternatives = selected + mode
                val result = if (alternatives.isNotEmpty()) {
                    Invalid(alternatives)
                } else {
                    Valid
                }

                when (result) {
                    is Invalid -> {
                        // The errors are logged as strings before validationState is updated.
                        owner.analyticsRepository.logEvent(ValidationFailedEvent(result.errors.map { it.toString() }))
                        owner.validationState.value = result
                    }

                    Valid -> {
                        owner.submit()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                runSuspendCatching(FormTaskLambda(owner, null, 2))
            }
        }
    }
}
