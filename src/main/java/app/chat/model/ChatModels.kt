package app.chat.model

import android.net.Uri
import app.analytics.events.ProductInfo
import app.analytics.events.MessageAction2
import app.domain.entities.TemplatesPreset

/** The chat screen's names for the domain's message and mode types: a reported message is the message itself. */
typealias ChatMessage = app.domain.entities.ChatMessage
typealias ReportTarget = app.domain.entities.ChatMessage
/** A tool of the chat's tools sheet is a generation mode. */
typealias ChatTool = app.domain.entities.ChatGenerationMode
/** Media picked for the next message, by its Uri. */
typealias ChatAttachment = Uri

/** The media picked for a template's input, as the input row reads it (its state is the picked Uri). */
typealias TemplateAttachment = app.chat.message.ChatUiSource

/** A suggested action's sheet: the action's title and the prompts it offers. */
class ActionDetails(val message: ChatMessage, val title: String, val items: List<MessageAction2>)

/** A preset that a message offers, shown in the templates sheet. */
class PresetSelection(val message: ChatMessage, val preset: TemplatesPreset)

/** What the user may pick: a pro item is locked unless the user is subscribed. */
data class ChatAccessState(val isProUser: Boolean) {
    fun isLocked(item: ProductInfo): Boolean = item.isPro && !isProUser
}
