/*
 * Provides the share fragment's lazily read values and its paywall actions, one per caseIndex. It
 * covers arguments parsed from the fragment bundle, values derived from fragment fields, and
 * paywall openings with two different triggers.
 */
package app.chat.share

import app.analytics.events.PaywallTrigger
import app.chat.AiChatArguments
import app.domain.entities.MessageContent

internal class ChatFragmentLambda(
    private val fragment: AiChatShareFragment,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> yb.y_2.s(fragment.chatArgs)
            1 -> {
                fragment.navigator.openPaywall(PaywallTrigger.SHOW_ADDITIONAL_RESULTS, false)
                Unit
            }
            2 -> {
                val bundle = fragment.arguments
                if (bundle != null) {
                    val messageId = bundle.getLong("message_id", -1L)
                    // -1 marks a missing message id
                    if (messageId != -1L) messageId else null
                } else {
                    null
                }
            }
            3 -> {
                val json = fragment.arguments?.getString("message_content")
                val content = if (json != null) {
                    fragment.uriJsonCodec.fromJson(MessageContent.ProcessingContent::class.java, json)
                } else {
                    null
                }
                // Throws NullPointerException when the bundle or its message_content string is
                // missing, so this case requires that argument to be set.
                content!!
            }
            4 -> yb.y_2.s(fragment.id, fragment.content)
            5 -> {
                val bundle = fragment.arguments
                if (bundle != null) {
                    fragment.uriJsonCodec.fromJson(
                        AiChatArguments::class.java,
                        bundle.getString("chat_args") ?: return null
                    )
                } else {
                    null
                }
            }
            // Falls back to 0 both when there is no bundle and when getInt finds no key.
            6 -> fragment.arguments?.getInt("selected_result_index") ?: 0
            else -> {
                // Index 7 and above, and any negative index, open the paywall for a result action.
                fragment.navigator.openPaywall(PaywallTrigger.RESULT_ACTION, false)
                Unit
            }
        }
    }
}
