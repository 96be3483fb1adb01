package app.onboarding

import app.analytics.events.BaseItem
import app.analytics.events.ContentItem
import app.analytics.events.Paywall2
import app.analytics.events.Platform
import app.analytics.events.VideoSlide

/**
 * caseIndex 0 expects the combined item list. Any other index expects an action String and narrows
 * the current questions.
 */
class FilterAuthOptionsLambda(
    private val owner: PaywallViewModel,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(
        value: Any?
    ) {
        when (this.caseIndex) {
            0 -> owner.questions.value = owner.filterByFilters(
                (value as List<BaseItem>).filter { item ->
                    // Keep items whose condition is satisfied; video slides are always kept
                    when (val entry = item as BaseItem) {
                        is ContentItem -> entry.getCondition().isSatisfied()
                        is Paywall2 -> entry.condition.isSatisfied()
                        is VideoSlide -> true
                    }
                }
            )
            else -> {
                val action = value as String
                owner.questions.value =
                    owner.questions.value.filter { question ->
                            if (question is ContentItem) {
                                // A ContentItem with no experiment matches every experiment. Items other
                                // than ContentItem always pass.
                                question.experimentId == null || question.experimentId == action
                            } else {
                                true
                            }
                        }
            }
        }
    }
}

/** An onboarding item's condition is the platform it is meant for; a paywall page is meant for all. */
private fun ContentItem.getCondition(): Platform = platform

private val Paywall2.condition: Platform get() = Platform.ALL

/** Met on this app's platform: items for Android or for all platforms. */
private fun Platform.isSatisfied(): Boolean = this != Platform.IOS
