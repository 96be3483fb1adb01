/*
 * Builds the media_uploading_started parameters, adding person_id, modifiers, generation_mode and
 * prompt only when they are not null, so missing values drop their keys instead of sending empty
 * strings.
 */
package app.analytics.events

data class ChatMediaUploadingStartedEvent(
    private val templateId: String,
    private val balance: Int,
    private val personId: String?,
    private val price: Int,
    private val modifiers: Map<String, Any>?,
    private val prompt: String?,
    private val generationMode: String?,
    private val userFlow: UserFlow = UserFlow.AI_CHAT
) : AnalyticsEvent(
    "media_uploading_started",
    buildMap {
        put("template_id", templateId)
        personId?.let { put("person_id", it) }
        put("user_flow", userFlow.value)
        put("price", price.toString())
        /**
         * Modifiers are merged after template_id, person_id, user_flow and price, so a modifier
         * with one of those keys replaces it. The later generation_mode, balance and prompt
         * entries override any modifier with the same key.
         */
        modifiers?.let { putAll(it) }
        generationMode?.let { put("generation_mode", it) }
        put("balance", balance.toString())
        prompt?.let { put("prompt", it) }
    }
) {
    override fun toString(): String {
        return "ChatMediaUploadingStarted(templateId=$templateId, balance=$balance, personId=$personId, price=$price, modifiers=$modifiers, prompt=$prompt, generationMode=$generationMode, userFlow=$userFlow)"
    }
}
