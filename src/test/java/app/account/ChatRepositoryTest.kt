package app.account

import app.analytics.events.MediaType
import app.data.impl.api.models.GenerationModesResponse
import app.domain.entities.Feedback
import app.domain.entities.MessageContent
import app.domain.entities.MessageType
import app.domain.entities.OutgoingContent
import app.domain.entities.OutgoingMessage
import app.domain.entities.Role
import app.domain.entities.SentStatus
import app.domain.entities.Status
import app.data.impl.api.models.MessageAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.ReplacementServer

/**
 * The AI chat through App's Koin graph, the server and the local table: a message kept as SENDING, sent and answered, the server's
 * messages stored beside it, and a like stored on the same row; a suggested action's prompt; a READY picture.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun repository() = GlobalContext.get().get<ChatRepository>()

    @Test
    fun sentMessageIsAnsweredStoredAndLiked() = runBlocking {
        val chat = repository()
        val hello = OutgoingMessage(MessageType.TEXT, Role.USER, OutgoingContent.TextOutgoingContent("Hello there", null))

        val local = chat.saveOutgoingMessages(listOf(hello)).single()
        assertEquals(SentStatus.SENDING, local.status)
        assertEquals(MessageContent.TextContent("Hello there"), local.content)
        assertTrue(chat.hasPendingMessages())

        val (sent, reply, ideas) = chat.sendMessages(listOf(hello))
        assertEquals(MessageContent.TextContent("Hello there"), sent.content)
        assertEquals(Role.ASSISTANT, reply.role)
        assertTrue((reply.content as MessageContent.TextContent).text.isNotBlank())

        val stored = chat.refreshMessages(false)
        assertEquals(listOf(sent.serverId, reply.serverId, ideas.serverId), stored.map { it.serverId })
        val liked = chat.likeMessage(stored[1]).single()
        assertEquals(stored[1].localId, liked.localId)
        assertEquals(Feedback.LIKE, chat.findMessageByLocalId(liked.localId)!!.metadata!!.feedback)
    }

    @Test
    fun suggestedActionGivesItsPromptAndAPictureComesBackReady() = runBlocking {
        val chat = repository()
        val words = OutgoingMessage(MessageType.TEXT, Role.USER, OutgoingContent.TextOutgoingContent("lighthouse at dusk", null))
        val ideas = chat.sendMessages(listOf(words)).last().content as MessageContent.SuggestionsContent
        val action = ideas.actions.first()
        assertTrue(action.title.contains("lighthouse"))
        assertEquals(MessageAction(action.prompts.first().prompt, true), chat.requestMessageAction(action.id))
        assertEquals(404, assertThrows(HttpException::class.java) { runBlocking { chat.requestMessageAction("none") } }.code())

        val mode = OutgoingMessage(MessageType.GENERATION_MODE, Role.USER, OutgoingContent.GenerationModeOutgoingContent("oil_paint", emptyMap()))
        val picture = chat.sendMessages(listOf(mode)).last().content as MessageContent.ProcessingContent
        assertEquals(Status.READY, picture.status)
        assertEquals("Oil paint", picture.styleTitle)
    }

    @Test
    fun generationModesGroupTheServersItemsByModeAndKeepTheirPrices() = runBlocking {
        val chat = repository()
        assertEquals(emptyList<Any>(), chat.loadGenerationModes())
        assertEquals(emptyList<Any>(), chat.generationModes.value)

        fun item(id: String, mode: String, price: Int, technology: Int?) = GenerationModesResponse.Category.Item(
            "mode", id, mode, id.uppercase(), null, null, false, price, false, "video", emptyList(), null,
            technology?.let { GenerationModesResponse.Category.Item.Technology(it) },
            GenerationModesResponse.Category.Item.CompletionButton(price * 2),
        )
        val modes = chat.toModes(listOf(
            GenerationModesResponse.Category("c1", "Ads", 1, listOf(item("fast", "ads_studio", 5, 7), item("image", "photo", 3, null))),
            GenerationModesResponse.Category("c2", "More", 1, listOf(item("slow", "ads_studio", 9, null))),
        ))
        assertEquals(listOf("ads_studio", "photo"), modes.map { it.id })
        val ads = modes.first()
        assertEquals(listOf("fast", "slow"), ads.models.map { it.id })
        assertEquals("fast", ads.defaultModel)
        assertEquals(listOf(7, null), ads.models.map { it.technologyPrice })
        assertEquals(10, ads.completionPrice)
        assertEquals(MediaType.VIDEO, ads.inputType)
    }
}
