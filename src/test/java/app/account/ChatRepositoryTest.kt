package app.account

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.events.EnvironmentPreferences
import app.auth.credentials.RemoteConfigRepository
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.AiChatApi
import app.data.impl.api.AuthorizationApi
import app.data.impl.api.ProfileApi
import app.di.modules.ConfigSource
import app.domain.entities.Feedback
import app.domain.entities.MessageContent
import app.domain.entities.MessageType
import app.domain.entities.OutgoingContent
import app.domain.entities.OutgoingMessage
import app.domain.entities.Role
import app.domain.entities.SentStatus
import app.domain.entities.Status
import app.data.impl.api.models.MessageAction
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesRepository
import app.valbeza.serverUrl
import com.google.gson.Gson
import ed.ChatDao
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sc.ChatSettings
import server.ReplacementServer

/**
 * The AI chat through the server and the local table: a message kept as SENDING, sent and answered, the server's
 * messages stored beside it, and a like stored on the same row; a suggested action's prompt; a READY picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun repository(): ChatRepository {
        val app = RuntimeEnvironment.getApplication()
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val preferences = PreferencesRepository(
            DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") },
            ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }),
        )
        val config = object : ConfigSource {
            override suspend fun fetchConfigValue(key: String, clazz: KClass<*>) = Result.failure<Any?>(NoSuchElementException(key))
            override suspend fun fetchJsonMap(key: String) = Result.failure<Any?>(NoSuchElementException(key))
        }
        val environment = object : EnvironmentRepository {
            override suspend fun fetchUser(timeoutMillis: Long) = EnvironmentPreferences("ann-1", false, 0, "secret", "Ann", false)
        }
        val dashboard = Retrofit.Builder().baseUrl(serverUrl("https://dashboard.service.example")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val users = UserRepositoryImpl(
            preferences, AnalyticsRepositoryImpl(app, scope), scope, RemoteConfigRepository(scope, config, Gson()),
            dashboard.create(AuthorizationApi::class.java), environment, dashboard.create(ProfileApi::class.java),
        )
        val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AiChatApi::class.java)
        return ChatRepository(api, ChatSettings(), ChatDao(app), users, app)
    }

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
