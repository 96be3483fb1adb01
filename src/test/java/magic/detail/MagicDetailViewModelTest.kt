package magic.detail

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.account.DraftsRepository
import app.account.UserIdentityProvider
import app.analytics.events.CoinsLoaded
import app.analytics.events.CoinsLoading
import app.analytics.events.CoinsState
import app.analytics.events.MagicProcessingStatus
import app.chat.components.appBuild
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.DraftApi
import app.preferences.PreferenceFlagReader
import app.valbeza.serverUrl
import com.google.gson.JsonObject
import contracts.CoinsRepository
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.BuildType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The failed-generation screen's view model: the balance it shows, and the draft it submits to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicDetailViewModelTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun submittedDraftIsProcessedByTheServerAndTheBalanceSkipsLoading() = runBlocking {
        appBuild = BuildType.RELEASE
        val app = RuntimeEnvironment.getApplication()
        val dir = File.createTempFile("env", "").also { it.delete(); it.mkdirs() }
        val identity = UserIdentityProvider(app, scope,
            PreferenceFlagReader(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "env.preferences_pb") }))
        val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(DraftApi::class.java)
        val analytics = AnalyticsRepositoryImpl(app, scope)
        val drafts = DraftsRepository(api, analytics, identity, scope)
        server.tasks["e1"] = JsonObject().apply {
            addProperty("eta", "0"); addProperty("event_id", "e1"); addProperty("status", "POSTPONED")
            addProperty("media_type", "image"); addProperty("package_id", identity.getCachedUuid()); addProperty("user", "anonymous")
        }
        drafts.loadResults()
        // The coins repository's balance as the screen reads it (the repository itself is not in the build yet).
        val coins = MutableStateFlow<CoinsState>(CoinsLoading)
        val coinsRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoinsRepository::class.java)) { _, method, _ ->
            if (method.name == "getCoinsState") coins else throw UnsupportedOperationException(method.name)
        } as CoinsRepository
        val viewModel = MagicDetailViewModel(drafts.getMagic("e1")!!, analytics, drafts, coinsRepository)

        val balance = scope.async { viewModel.coinsFlow.first() }
        coins.value = CoinsLoaded(7)
        assertEquals(7, balance.await())

        viewModel.submit(viewModel.magic)
        val deadline = System.currentTimeMillis() + 10_000
        while (drafts.getMagic("e1")!!.status != MagicProcessingStatus.DONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(MagicProcessingStatus.DONE, drafts.getMagic("e1")!!.status)
        assertEquals("READY", server.tasks["e1"]!!["status"].asString)
    }
}
