/*
 * Holds a prompt and its shouldAutoSend flag; prints as MessageAction.
 */
package app.analytics.events

data class MessageAction2(
    val prompt: String,
    val shouldAutoSend: Boolean
) {
    override fun toString(): String {
        return "MessageAction(prompt=$prompt, shouldAutoSend=$shouldAutoSend)"
    }
}
