package app.account

import android.content.Context
import android.net.Uri
import app.domain.entities.MessageContent
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.entity.AiChatMessageEntity
import app.data.impl.api.AiChatApi
import app.data.impl.api.models.GenerationModesResponse
import app.analytics.events.MediaType
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.VideoInputConstraints
import app.data.impl.api.models.MessageAction
import app.data.impl.api.models.MessagesResponse
import app.data.impl.api.models.RemoteChatMessage
import app.data.impl.api.models.RemoteMessageContent
import app.data.impl.api.models.ReportBody
import app.data.impl.api.models.RetrieveRequest
import app.data.impl.api.models.SendMessageRequest
import app.data.impl.api.models.toData
import app.data.impl.api.models.toDataModel
import app.data.impl.api.models.toDomain
import app.domain.entities.ChatMessage
import app.domain.entities.MessageType
import app.domain.entities.OutgoingMessage
import app.domain.entities.Role
import app.domain.entities.SentStatus
import app.domain.entities.TemplatesPreset
import com.google.gson.Gson
import ed.ChatDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import sc.ChatSettings

/**
 * The AI chat: the server's messages kept in the local table ([dao]), read back as [ChatMessage]s through [mapper].
 * Every call that returns messages stores them (a server row replaces the stored row of the same server id); local
 * copies of outgoing messages stand as SENDING until the sender replaces them with the server's.
 */
class ChatRepository(
    private val api: AiChatApi,
    private val settings: ChatSettings,
    val dao: ChatDao,
    private val userRepository: UserRepositoryImpl,
    val context: Context,
) {
    val mapper = Mapper(Gson())

    val messages: Flow<List<ChatMessage>> = dao.observeAll().map { rows -> rows.map(mapper::map) }

    val unreadCount = MutableStateFlow(0)

    /** The chat as the start view model reads it: its stored messages. */
    val chatState: Flow<List<ChatMessage>> get() = messages

    /** The server's generation modes, as the chat's tools sheet and the ads builder read them. */
    val generationModes = MutableStateFlow<List<ChatGenerationMode>?>(null)

    /** Which generation mode the chat shows, by its index. */
    val generationModesState = MutableStateFlow(0)

    /** The server's rows of [response], stored; a row already kept under the same server id is replaced. */
    private suspend fun store(response: MessagesResponse): List<ChatMessage> {
        val stored = dao.getAll().associateBy { it.serverId }
        val rows = response.messages.map { mapper.toEntity(it, stored[it.id]?.localId) }
        dao.replaceLocalMessages(rows.map { it.localId }, rows)
        return rows.map(mapper::map)
    }

    /** The server's messages, stored; [withIntro] asks for the user's intro preset (the server opens an empty chat with it). */
    suspend fun refreshMessages(withIntro: Boolean): List<ChatMessage> =
        store(api.getMessages(if (withIntro) userRepository.persistentProperties.value.introPreset.orEmpty() else ""))

    suspend fun sendMessages(messages: List<OutgoingMessage>): List<ChatMessage> =
        mapper.fromServer(api.sendMessages(SendMessageRequest(messages.map { it.toDataModel() })))

    /** Local copies of [messages], stored as SENDING before they are sent. */
    suspend fun saveOutgoingMessages(messages: List<OutgoingMessage>): List<ChatMessage> {
        val now = System.currentTimeMillis()
        val rows = messages.mapIndexed { i, message ->
            AiChatMessageEntity(
                -(now * 100 + i), null, message.role.apiValue, message.type.apiValue, now,
                mapper.gson.toJson(message.toDataModel().content), null, SentStatus.SENDING.apiValue,
            )
        }
        dao.insertAll(rows)
        return rows.map(mapper::map)
    }

    suspend fun findMessageByLocalId(localId: Long): ChatMessage? = dao.findByLocalId(localId)?.let(mapper::map)

    suspend fun hasPendingMessages(): Boolean = dao.getAll().any { it.sentStatus == SentStatus.SENDING.apiValue }

    suspend fun retrieveMessage(serverId: String): List<ChatMessage> = store(api.retrieveMessage(RetrieveRequest(listOf(serverId))))

    suspend fun likeMessage(message: ChatMessage): List<ChatMessage> = store(api.likeMessage(message.toData().id))

    suspend fun dislikeMessage(message: ChatMessage): List<ChatMessage> = store(api.dislikeMessage(message.toData().id))

    suspend fun confirmMessage(serverId: String): List<ChatMessage> = store(api.confirmMessage(serverId))

    /** Deletes the message on the server when it has reached it, then the local row. */
    suspend fun deleteMessage(localId: Long, serverId: String?) {
        if (serverId != null) api.deleteMessage(serverId)
        dao.deleteByLocalId(localId)
    }

    suspend fun reportMessage(message: ChatMessage, reason: String, details: String) =
        api.reportMessage(message.toData().id, ReportBody(reason, details))

    suspend fun requestMessageAction(serverId: String): MessageAction = api.requestMessageAction(serverId)

    suspend fun getTemplatesPreset(path: String, page: Int, perPage: Int): TemplatesPreset =
        api.getTemplatesPreset(path, page, perPage).toDomain()

    /** The count of unread messages: the chat status's own count in character mode, else the unread-count call's. */
    suspend fun refreshUnreadCount(isCharacterMode: Boolean): Int =
        (if (isCharacterMode) api.getChatStatus().unreadCount else api.getUnreadMessagesCount().count)
            .also { unreadCount.value = it }

    suspend fun loadGenerationModes(): List<ChatGenerationMode> =
        toModes(api.getGenerationModes().categories).also { generationModes.value = it }

    /**
     * The categories' items grouped by their mode id, in the order they come: each item is one of its mode's models (its
     * technology's price, its modifiers by key); the mode takes its title, price, input type and limits from its first item,
     * which is also its default model.
     */
    fun toModes(categories: List<GenerationModesResponse.Category>): List<ChatGenerationMode> =
        categories.flatMap { it.items }.groupBy { it.modeId }.map { (modeId, items) ->
            val first = items.first()
            ChatGenerationMode(
                first.basePrice, first.id, first.subtitle.orEmpty(), modeId, MediaType.parse(first.mediaInputType),
                items.map { item ->
                    ChatGenerationModel(
                        item.basePrice, item.subtitle.orEmpty(), item.id, item.isPro,
                        item.modifiers.associate { modifier ->
                            modifier.key to ChatGenerationModel.Modifier(
                                modifier.options.map { ChatGenerationModel.Modifier.Option(it.id, it.isDefault, it.isPro, it.priceMultiplier, it.title, it.subtitle) },
                                modifier.title,
                            )
                        },
                        item.title, item.technology?.price,
                    )
                },
                first.isPro, first.title,
                first.inputConstraints?.run {
                    VideoInputConstraints(minDurationSeconds, maxDurationSeconds, minWidth, maxWidth, minHeight, maxHeight, minFps, maxFps, maxFileSizeMb)
                },
                first.completionButton?.price,
            )
        }

    /** Loads the generation modes when none are loaded yet, or always when [force] is set. */
    suspend fun refreshGenerationModes(force: Boolean) {
        if (force || generationModes.value == null) loadGenerationModes()
    }

    /** Rows of the local table to and from [ChatMessage]s: the content is kept as the server's content JSON. */
    class Mapper(val gson: Gson) {
        fun map(entity: AiChatMessageEntity): ChatMessage {
            val type = MessageType.entries.firstOrNull { it.apiValue == entity.type } ?: MessageType.NOT_SUPPORTED
            val content = gson.fromJson(entity.messageContent, RemoteMessageContent::class.java)
            return ChatMessage(
                localId = entity.localId,
                serverId = entity.serverId,
                role = Role.entries.firstOrNull { it.apiValue == entity.role } ?: Role.NOT_SUPPORTED,
                status = SentStatus.entries.firstOrNull { it.apiValue == entity.sentStatus } ?: SentStatus.FAILED,
                type = type,
                content = content.toDomain(type, entity.serverId ?: entity.localId.toString()),
                createdAt = entity.createdAt,
                metadata = entity.metadata?.let { gson.fromJson(it, app.data.impl.api.models.RemoteMessageMetadata::class.java).toDomain() },
            )
        }

        fun toEntity(message: ChatMessage): AiChatMessageEntity = AiChatMessageEntity(
            message.localId, message.serverId, message.role.apiValue, message.type.apiValue, message.createdAt,
            gson.toJson(message.content.toData()), message.metadata?.let { gson.toJson(it.toData()) }, message.status.apiValue,
        )

        /** A server row as a local one: under [localId] when it is kept already, else under a new id from its time. */
        fun toEntity(remote: RemoteChatMessage, localId: Long?): AiChatMessageEntity = AiChatMessageEntity(
            localId ?: (remote.createdAt * 1000 + (remote.id.hashCode() and 0x3ff)), remote.id, remote.role, remote.type,
            remote.createdAt, gson.toJson(remote.content), remote.metadata?.let { gson.toJson(it) }, SentStatus.DELIVERED.apiValue,
        )

        fun fromServer(response: MessagesResponse): List<ChatMessage> = response.messages.map { map(toEntity(it, null)) }
    }

    /** A generation's media (its url, else its first result) downloaded into the app's cache: the file's Uri. */
    suspend fun downloadProcessingContent(content: MessageContent.ProcessingContent): Uri = withContext(Dispatchers.IO) {
        val url = content.url ?: content.contentUrls.first()
        val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "jpg").take(4)
        val file = File(context.cacheDir, "chat_share_${url.hashCode().toUInt()}.$extension")
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        Uri.fromFile(file)
    }

    /** Clears the conversation on the server and the messages kept here, as the chat's clear does. */
    suspend fun clearHistory() {
        api.clearMessages()
        dao.deleteAll()
    }

    /** The conversation loaded again from the server ([withIntro]: with the greeting), as the clear reloads it. */
    suspend fun loadHistory(withIntro: Boolean) = refreshMessages(withIntro)

    /** The generation modes reloaded ([force]: even when already loaded), under the name the chat's refresh calls. */
    suspend fun refreshGenerations(force: Boolean) = refreshGenerationModes(force)

    /** Whether the conversation is loading, as the chat's open event reports it (loadingFlow.isLoading). */
    val loadingFlow = LoadingState()

    class LoadingState {
        val isLoading = MutableStateFlow(false)
    }
}
