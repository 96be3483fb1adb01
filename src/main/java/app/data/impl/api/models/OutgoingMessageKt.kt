/*
 * Converts domain outgoing messages and actions into the API request models. toDataModel picks one
 * OutgoingContent shape for each domain content subtype and fills only that subtype's fields. Any
 * attached action is converted through Action.toData, and type and role are turned into their
 * apiValue strings.
 */
@file:JvmName("OutgoingMessageKt")

package app.data.impl.api.models

import app.domain.entities.Action
import app.domain.entities.OutgoingContent.AiProfileOutgoingContent
import app.domain.entities.OutgoingContent.GenerationModeOutgoingContent
import app.domain.entities.OutgoingContent.MediaOutgoingContent
import app.domain.entities.OutgoingContent.TemplateOutgoingContent
import app.domain.entities.OutgoingContent.TextOutgoingContent
import app.domain.entities.OutgoingMessage as DomainOutgoingMessage

/**
 * Copies the three action identifiers one to one, and is used for text and template content.
 */
internal fun Action.toData(): OutgoingAction = OutgoingAction(
    targetMessageId = this.targetMessageId,
    buttonId = this.buttonId,
    groupId = this.groupId,
)

internal fun DomainOutgoingMessage.toDataModel(): OutgoingMessage {
    // Each branch sets only its own fields, so the OutgoingContent parameters it omits keep their
    // defaults. A null action stays null. A template becomes a one-element templates list, with
    // each input mapped through its own toDataModel.
    val content = when (val content = this.content) {
        is TextOutgoingContent -> OutgoingContent(
            text = content.text,
            action = content.action?.toData()
        )

        is MediaOutgoingContent -> OutgoingContent(
            urls = content.urls,
            previewUrls = content.previewUrls
        )

        is TemplateOutgoingContent -> OutgoingContent(
            templates = listOf(
                Template(
                    id = content.template.id,
                    animation = content.template.animation,
                    editablePrompt = content.template.editablePrompt,
                    inputs = content.inputs.map { it.toDataModel() },
                )
            ),
            action = content.action?.toData(),
        )

        is GenerationModeOutgoingContent -> OutgoingContent(
            mode = content.mode,
            modifiers = content.modifiers
        )

        is AiProfileOutgoingContent -> OutgoingContent(
            personId = content.personId,
            profileName = content.profileName,
            avatarUrl = content.avatarUrl
        )
    }

    // Type and role are sent as their apiValue strings, not their Kotlin names.
    return OutgoingMessage(
        type = type.apiValue,
        role = role.apiValue,
        content = content,
    )
}
