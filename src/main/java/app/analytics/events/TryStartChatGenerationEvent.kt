/*
 * Reports an attempt to start a chat generation, building a parameter map in which the flow, media
 * type and fine-tunable flag are fixed and optional values are added only when non-null. The class
 * is not a data class, so equality, hashing and text are written by hand and also cover the fixed
 * fields. generationMode and generationModel take part in equality and text but are never sent as
 * parameters.
 */
package app.analytics.events

import app.domain.entities.Action
import app.domain.entities.OutputMediaType

class TryStartChatGenerationEvent(
    val templateId: String,
    val balance: Int,
    val personId: String?,
    val generationMode: String?,
    val action: Action?,
    val generationModel: String?,
    val prompt: String?,
) : AnalyticsEvent(
    name = "try_start_chat_generation",
    params = buildMap {
        put("template_id", templateId)
        /**
         * These two values are always the same, matching the constants used by hashCode and
         * toString.
         */
        put("is_fine_tunable", false.toString())
        put("user_flow", "ai_chat")
        if (action != null) {
            // Only the action's buttonId is sent, not the whole action.
            put("action_id", action.buttonId)
        }
        if (personId != null) {
            put("person_id", personId)
        }
        put("balance", balance.toString())
        put("output_media_type", OutputMediaType.NONE.apiValue)
        if (prompt != null) {
            put("prompt", prompt)
        }
    },
) {
    // Every instance has these same values, so they never change the outcome of equals and only
    // add a constant to hashCode.
    val outputMediaType: OutputMediaType = OutputMediaType.NONE
    val userFlow: UserFlow = UserFlow.AI_CHAT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TryStartChatGenerationEvent) return false
        return templateId == other.templateId &&
            balance == other.balance &&
            personId == other.personId &&
            generationMode == other.generationMode &&
            action == other.action &&
            generationModel == other.generationModel &&
            outputMediaType == other.outputMediaType &&
            prompt == other.prompt &&
            userFlow == other.userFlow
    }

    // Folds each field in turn with the multiply-by-31 step, using 0 for nulls, so instances that
    // equals treats as equal always get the same hash.
    override fun hashCode(): Int {
        var result = templateId.hashCode()
        result = result * 31 + balance.hashCode()
        // isFinetunable is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + (personId?.hashCode() ?: 0)
        result = result * 31 + (generationMode?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (generationModel?.hashCode() ?: 0)
        result = result * 31 + outputMediaType.hashCode()
        result = result * 31 + (prompt?.hashCode() ?: 0)
        // apiGenerationTitle is always null
        result = result * 31
        result = result * 31 + userFlow.hashCode()
        return result
    }

    override fun toString(): String =
        "TryStartChatGeneration(templateId=$templateId, balance=$balance, isFinetunable=false, " +
            "personId=$personId, generationMode=$generationMode, action=$action, " +
            "generationModel=$generationModel, outputMediaType=$outputMediaType, prompt=$prompt, " +
            "apiGenerationTitle=null, userFlow=$userFlow)"
}
