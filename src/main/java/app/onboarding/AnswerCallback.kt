/*
 * Adapts a typed answer callback into an untyped one-argument function that casts the value by
 * answer kind and forwards the target with its id.
 */
package app.onboarding

import app.analytics.events.AnswerWithImage
import app.analytics.events.BaseItem
import app.analytics.events.ChatAnswer

class AnswerCallback(
    private val callback: (BaseItem, String) -> Unit,
    private val target: BaseItem,
    private val answerKind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kind 0 expects a ChatAnswer and any other kind an AnswerWithImage; a value of another
        // type throws ClassCastException.
        when (answerKind) {
            0 -> {
                val answer = value as ChatAnswer
                callback(target, answer.id)
            }
            else -> {
                val answer = value as AnswerWithImage
                callback(target, answer.id)
            }
        }
    }
}
