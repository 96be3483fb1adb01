package app.data.impl.api.models

import app.domain.entities.ActionButton
import app.domain.entities.ActionButtonKind
import app.domain.entities.ChatAction
import app.domain.entities.ChatMessage
import app.domain.entities.ChatSuggestion
import app.domain.entities.Feedback
import app.domain.entities.MessageContent
import app.domain.entities.MessageMetadata
import app.domain.entities.MessageType
import app.domain.entities.NativeAction
import app.domain.entities.Status
import app.domain.entities.TemplateInputItem
import app.domain.entities.TemplateItem
import app.domain.entities.TemplatesPreset
import app.domain.entities.TemplatesPresetItem
import app.domain.entities.TemplatesPresetMetadata
import hd.toBlurHashImageData
import app.analytics.events.MessageAction2 as MessageAction
import com.google.gson.annotations.SerializedName


/**
 * Wire form of one chat message; metadata defaults to null, so JSON without a "metadata" key still
 * maps.
 */
data class RemoteChatMessage(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("role") val role: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("content") val content: RemoteMessageContent,
    @field:SerializedName("created_at") val createdAt: Long,
    @field:SerializedName("metadata") val metadata: RemoteMessageMetadata? = null,
)


/**
 * Wraps the list in the API container object, converting each button on its own.
 */
fun List<ActionButton>.toData() = RemoteActionButtons(
    buttons = map { it.toData() },
)

/**
 * An empty children list is written as null rather than an empty array, and kind and action are
 * written as their apiValue strings.
 */
fun ActionButton.toData(): RemoteActionButton = RemoteActionButton(
    id = id,
    groupId = groupId,
    label = label,
    icon = icon,
    kind = kind.apiValue,
    collapseAfter = collapseAfter,
    children = children.takeIf { it.isNotEmpty() }?.map { it.toData() },
    prompt = prompt,
    action = action?.apiValue,
    mode = mode,
    showOnShareScreen = showOnShareScreen,
    templatesPreset = templatesPreset?.toData()
)

/**
 * A missing buttons array reads as an empty list, and top-level buttons get a null groupId so each
 * keeps its own.
 */
fun RemoteActionButtons.toDomain(): List<ActionButton> = this.buttons
    ?.map { it.toDomain(null) }
    ?: emptyList()

/**
 * A non-null groupId argument overrides the button's own; for example, a child with groupId "b"
 * under a parent with "a" gets "a", but a parent with null leaves the child at "b". Unknown kind
 * or action strings map to NOT_SUPPORTED instead of failing.
 */
fun RemoteActionButton.toDomain(groupId: String?): ActionButton =
    ActionButton(
        id = id,
        label = label,
        icon = icon,
        kind = ActionButtonKind.entries.find { it.apiValue == this.kind }
            ?: ActionButtonKind.NOT_SUPPORTED,
        collapseAfter = collapseAfter,
        // Children inherit this button's own group id
        children = children?.map { it.toDomain(this.groupId) } ?: emptyList(),
        groupId = groupId ?: this.groupId,
        prompt = this.prompt,
        action = NativeAction.entries.find { it.apiValue == this.action }
            ?: NativeAction.NOT_SUPPORTED,
        mode = this.mode,
        showOnShareScreen = showOnShareScreen,
        templatesPreset = templatesPreset?.toDomain()
    )

fun TemplatesPresetMetadata.toData(): RemoteTemplatesPresetMetadata = RemoteTemplatesPresetMetadata(
    title = title,
    description = description,
)

fun RemoteTemplatesPresetMetadata.toDomain(): TemplatesPresetMetadata =
    TemplatesPresetMetadata(
        title = title,
        description = description,
    )

fun TemplatesPresetItem.toData(): RemoteTemplatesPresetItem = RemoteTemplatesPresetItem(
    id = id,
    itemId = this.itemId,
    name = name,
    animation = animation,
    animationLarge = animationLarge
)

fun RemoteTemplatesPresetItem.toDomain(): TemplatesPresetItem = TemplatesPresetItem(
    id = this.id,
    itemId = this.itemId,
    name = this.name,
    animation = this.animation,
    animationLarge = this.animationLarge
)

fun TemplatesPreset.toData(): RemoteTemplatesPreset = RemoteTemplatesPreset(
    id = id,
    path = path,
    metadata = metadata?.toData(),
    templates = templates.map { it.toData() },
    page = page,
    perPage = perPage,
    totalItems = totalItems,
    totalPages = totalPages
)

/**
 * A missing templates array becomes an empty list, while metadata stays null when absent.
 */
fun RemoteTemplatesPreset.toDomain(): TemplatesPreset = TemplatesPreset(
    id = id,
    path = path,
    metadata = metadata?.toDomain(),
    templates = templates?.map { it.toDomain() } ?: emptyList(),
    page = page,
    perPage = perPage,
    totalItems = totalItems,
    totalPages = totalPages,
)

/**
 * Throws IllegalStateException when serverId is null, so only messages the server already knows
 * can be converted.
 */
fun ChatMessage.toData(): RemoteChatMessage = RemoteChatMessage(
    id = checkNotNull(serverId) { "Server ID is required for message $localId" },
    role = role.apiValue,
    type = type.apiValue,
    content = content.toData(),
    createdAt = createdAt,
    metadata = metadata?.toData()
)

fun MessageMetadata.toData(): RemoteMessageMetadata = RemoteMessageMetadata(
    feedback = feedback.apiValue
)

/**
 * An unrecognized feedback string maps to Feedback.NOT_SUPPORTED.
 */
fun RemoteMessageMetadata.toDomain(): MessageMetadata = MessageMetadata(
    feedback = Feedback.entries.find { it.apiValue == this.feedback } ?: Feedback.NOT_SUPPORTED,
)

/**
 * Each branch sets only the fields its variant needs and leaves the rest of RemoteMessageContent
 * at its constructor defaults.
 */
fun MessageContent.toData(): RemoteMessageContent = when(this) {
    is MessageContent.TextContent -> {
        RemoteMessageContent(text = text)
    }

    is MessageContent.MediaContent -> {
        RemoteMessageContent(
            urls = urls,
            previewUrls = previewUrls
        )
    }

    is MessageContent.ProcessingContent -> {
        RemoteMessageContent(
            eta = eta,
            eventId = eventId,
            price = price,
            styleTitle = styleTitle,
            status = status.apiValue,
            followUpText = followUp,
            url = url,
            urls = urls,
            templateId = templateId,
            modifiers = modifiers,
            actionButtons = actionButtons?.toData(),
            personId = personId,
            prompt = prompt,
            generationApi = generationApi,
            resetAt = resetAt,
            initiateAction = action
        )
    }

    is MessageContent.NotSupportedContent -> {
        // Nothing is carried for unsupported content, so every field keeps its default.
        RemoteMessageContent()
    }

    is MessageContent.TemplatesContent -> {
        // Each template and its inputs are converted through toDataModel.
        RemoteMessageContent(templates = templates.map { it.toDataModel() })
    }

    is MessageContent.GenerationModeContent ->{
        RemoteMessageContent(
            mode = mode,
            modifiers = selectedModifiers
        )
    }

    is MessageContent.SuggestionsContent -> {
        // For each action only the id and title are written, and suggestions go into the
        // suggestionsContent field.
        RemoteMessageContent(
            caption = caption,
            actions = actions.map { Action(it.id, it.title) },
            suggestionsContent = suggestions.map { Suggestion(it.id, it.text) }
        )
    }

    is MessageContent.AIProfileContent -> {
        RemoteMessageContent(
            personId = personId,
            avatarUrl = avatarUrl,
            profileName = profileName
        )
    }
}

// Content that cannot be mapped is turned into NotSupportedContent carrying the error message
fun RemoteMessageContent.toDomain(type: MessageType, id: String): MessageContent = try {
    // The message type, not the fields present, decides which fields are read, so a payload with
    // text but type PROCESSING is read as processing content.
    when(type) {
        MessageType.TEXT -> {
            // A missing text throws, and the catch below turns it into NotSupportedContent.
            val message = text ?: throw IllegalStateException("Text is not provided in message $id")
            MessageContent.TextContent(message)
        }

        MessageType.PROCESSING -> {
            val message = this
            // Price defaults to 0 and styleTitle to an empty string, but status is required: a
            // missing status or one matching no Status entry throws.
            MessageContent.ProcessingContent(
                eta = message.eta,
                eventId = message.eventId,
                price = message.price ?: 0,
                styleTitle = message.styleTitle ?: "",
                followUp = message.followUpText,
                status = message.status
                    ?.let { status ->
                        Status.entries.find { status == it.apiValue }
                    } ?: throw IllegalStateException("Status is not provided in message $id"),
                url = message.url,
                resetAt = message.resetAt,
                blurHash = message.blurHashImageDataModel?.toBlurHashImageData(),
                urls = message.urls ?: emptyList(),
                sourceUrls = message.sourceUrls,
                templateId = message.templateId,
                personId = message.personId,
                prompt = message.prompt,
                generationApi = message.generationApi,
                action = message.initiateAction,
                modifiers = message.modifiers,
                actionButtons = message.actionButtons?.toDomain(),
            )
        }

        MessageType.MEDIA -> {
            MessageContent.MediaContent(
                urls = urls ?: url?.let { listOf(it) } ?: emptyList(),
                previewUrls = previewUrls ?: emptyList()
            )
        }

        // Missing templates throw, and so does a template input whose required url or personId is
        // missing, which makes the whole message unsupported.
        MessageType.TEMPLATES -> MessageContent.TemplatesContent(
            templates = templates?.map { it.toDomain() }
                ?: throw IllegalStateException("Templates are not provided in message $id")
        )

        MessageType.GENERATION_MODE -> {
            MessageContent.GenerationModeContent(
                mode = mode
                    ?: throw IllegalStateException("Generation mode is not provided in message $id"),
                selectedModifiers = modifiers ?: emptyMap()
            )
        }

        // Missing actions or prompts become empty lists, but missing suggestions throw.
        MessageType.SUGGESTIONS -> {
            MessageContent.SuggestionsContent(
                caption = caption,
                actions = actions?.map {
                    ChatAction(
                        id = it.id,
                        title = it.title,
                        prompts = it.prompts?.map { prompt ->
                            MessageAction(
                                prompt = prompt.prompt,
                                shouldAutoSend = prompt.shouldAutoSend
                            )
                        } ?: emptyList() )
                } ?: emptyList(),
                suggestions = suggestionsContent?.map {
                    ChatSuggestion(
                        id = it.id,
                        text = it.text,
                    )
                } ?: throw IllegalStateException("Suggestions are not provided in message $id")
            )
        }

        // personId and avatarUrl are required, while profileName may stay null.
        MessageType.AI_PROFILE -> MessageContent.AIProfileContent(
            personId = personId
                ?: throw IllegalStateException("Person id are not provided in message $id"),
            profileName = this.profileName,
            avatarUrl = this.avatarUrl
                ?: throw IllegalStateException("Avatar url are not provided in message $id")
        )

        MessageType.NOT_SUPPORTED -> {
            // error() throws IllegalStateException, which the catch below turns into unsupported
            // content.
            error("Message type $type is not supported")
        }
    }
} catch (e: Exception) {
    // Catches any Exception from the branches or nested mappings; a null exception message gives
    // an empty reason.
    MessageContent.NotSupportedContent(
        reason = e.message ?: ""
    )
}

fun Template.toDomain(): TemplateItem {
    // Arguments are positional, so their order must match the TemplateItem constructor.
    return TemplateItem(
        id, animation, editablePrompt, inputs?.map { it.toDomain() }
    )
}

fun TemplateItem.toDataModel(): Template {
    // Positional arguments, matching the Template constructor order.
    return Template(
        id, animation, editablePrompt, inputs?.map { it.toDataModel() }
    )
}

fun TemplateInput.toDomain(): TemplateInputItem {
    // Photo and video inputs need a url, and AI profile inputs need a personId; otherwise
    // IllegalArgumentException is thrown to the caller.
    return when (this.type) {
        TemplateInputType.PHOTO -> {
            TemplateInputItem.Photo(
                inputId = this.inputKey, url = url
                    ?: throw IllegalArgumentException("Url is null for media"), previewUrl = this.previewUrl
            )
        }

        TemplateInputType.VIDEO -> {
            TemplateInputItem.Video(
                inputId = this.inputKey, url = url
                    ?: throw IllegalArgumentException("Url is null for media"), previewUrl = this.previewUrl
            )
        }

        TemplateInputType.AI_PROFILE -> {
            TemplateInputItem.AiProfile(
                inputId = this.inputKey, previewUrl = this.previewUrl, personId = this.personId
                    ?: throw IllegalArgumentException("Person od is null for AI Profile")
            )
        }
    }
}

fun TemplateInputItem.toDataModel(): TemplateInput {
    return when(this) {
        is TemplateInputItem.AiProfile -> {
            // AI profile inputs carry no url.
            TemplateInput(
                inputKey = inputId, url = null, previewUrl = previewUrl, type = TemplateInputType.AI_PROFILE, personId = personId
            )
        }
        is TemplateInputItem.Photo -> {
            // Media inputs carry no personId.
            TemplateInput(
                inputKey = inputId, url = url, previewUrl = previewUrl, type = TemplateInputType.PHOTO, personId = null
            )
        }
        is TemplateInputItem.Video -> {
            TemplateInput(
                inputKey = inputId, url = url, previewUrl = previewUrl, type = TemplateInputType.VIDEO, personId = null
            )
        }
    }
}
