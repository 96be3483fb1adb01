package ed

import android.app.Application
import app.chat.entity.AiChatMessageEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat's stored messages: local copies give way to the server's rows, and the list reads newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDaoTest {
    @Test
    fun serverRowsTakeThePlaceOfTheLocalCopies() = runBlocking {
        val dao = ChatDao(RuntimeEnvironment.getApplication())
        val local = AiChatMessageEntity(100L, null, "user", "text", """{"text":"hi"}""", null, "sending")
        val older = AiChatMessageEntity(50L, "m0", "assistant", "text", """{"text":"welcome"}""", null, "delivered")
        assertEquals(listOf(local.localId, older.localId), dao.insertAll(listOf(local, older)))
        // The same local id again is skipped.
        assertEquals(listOf(-1L), dao.insertAll(listOf(local.copy(sentStatus = "failed"))))

        val sent = local.copy(localId = 7L, serverId = "m1", sentStatus = "delivered")
        val reply = AiChatMessageEntity(101L, "m2", "assistant", "text", """{"text":"hello"}""", null, "delivered")
        dao.replaceLocalMessages(listOf(local.localId), listOf(sent, reply))

        assertNull(dao.findByLocalId(local.localId))
        assertEquals(listOf("m2", "m1", "m0"), dao.getAll().map { it.serverId })
        dao.update(listOf(reply.copy(metadata = """{"feedback":"like"}""")))
        assertEquals("""{"feedback":"like"}""", dao.findByLocalId(reply.localId)?.metadata)
    }
}
