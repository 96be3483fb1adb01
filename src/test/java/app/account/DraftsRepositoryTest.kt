package app.account

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.events.MagicProcessingStatus
import app.chat.components.appBuild
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.DraftApi
import app.preferences.PreferenceFlagReader
import app.valbeza.serverUrl
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import media.BuildType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** Drafts through the server: loaded for this install, a postponed one processed, then all cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftsRepositoryTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun postponedDraftIsProcessedAndDraftsCleared() = runBlocking {
        appBuild = BuildType.RELEASE
        val app = RuntimeEnvironment.getApplication()
        val dir = File.createTempFile("env", "").also { it.delete(); it.mkdirs() }
        val identity = UserIdentityProvider(app, scope,
            PreferenceFlagReader(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "env.preferences_pb") }))
        val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(DraftApi::class.java)
        val drafts = DraftsRepository(api, AnalyticsRepositoryImpl(app, scope), identity, scope)
        server.tasks["e1"] = JsonObject().apply {
            addProperty("eta", "0"); addProperty("event_id", "e1"); addProperty("status", "POSTPONED")
            addProperty("media_type", "image"); addProperty("package_id", identity.getCachedUuid()); addProperty("user", "anonymous")
        }

        drafts.loadResults()
        assertEquals(listOf("e1"), drafts.repository.postponedMagics.value.map { it.eventId })
        drafts.submit(drafts.getMagic("e1")!!)
        assertEquals(MagicProcessingStatus.DONE, drafts.getMagic("e1")!!.status)
        assertTrue(drafts.repository.postponedMagics.value.isEmpty())

        drafts.clearDrafts()
        assertTrue(server.tasks.isEmpty())
        assertTrue(drafts.drafts.value.isEmpty())
    }
}
