package app.flow.collect

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ReplacementServer

/** The signed-in token, kept in the expiring store, is read through the preferences and sent with each request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthTokenInterceptorTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun sentAuthorization(expiresAt: Long, awaited: String): String = runBlocking {
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val expired = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }
        expired.edit {
            it[longPreferencesKey("auth_token_expired")] = expiresAt
            it[stringPreferencesKey("auth_token")] = "token-1"
        }
        val proto = DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") }
        val interceptor = AuthTokenInterceptor(PreferencesRepository(proto, ExpiredPreferences(expired)), scope)
        var sent = ""
        val client = OkHttpClient.Builder().addInterceptor(interceptor)
            .addNetworkInterceptor { chain -> sent = chain.request().header("Authorization").orEmpty(); chain.proceed(chain.request()) }
            .build()
        val deadline = System.currentTimeMillis() + 5000
        do {
            client.newCall(Request.Builder().url(server.url + "/api/collections/users/records").build()).execute().use {
                assertEquals(200, it.code)
            }
            if (sent == awaited) break
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
        sent
    }

    @Test
    fun storedTokenIsSentUntilItExpires() {
        assertEquals("Bearer token-1", sentAuthorization(System.currentTimeMillis() + 60_000, "Bearer token-1"))
        assertEquals("Bearer null", sentAuthorization(System.currentTimeMillis() - 1, "never"))
    }
}
