package app.account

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
}
