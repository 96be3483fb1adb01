package app.deeplink

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.ExpiredPreferences
import app.preferences.LastVersionCodeUpdate
import app.preferences.PreferencesRepository
import app.preferences.ReviewRejectedCountUpdate
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The start's token step (StartupTaskRunner 1 and 3, which AppStartupViewModel runs after the install's sign-up): the
 * server's token for the signed-up account, and its expiry, replace an expired one in the expiring store. Its app-update
 * step (the runner's last case): a start after an update clears the review prompt's rejections.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTaskRunnerTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun startStoresTheServersTokenInPlaceOfAnExpiredOne() {
        val koin = GlobalContext.get()
        val store = koin.get<ExpiredPreferences>().dataStore
        val tokenKey = stringPreferencesKey("auth_token")
        val expiryKey = longPreferencesKey("auth_token_expired")
        runBlocking { store.edit { it[tokenKey] = "earlier"; it[expiryKey] = 1L } }

        koin.get<AppStartupViewModel>()
        var token: String? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (token == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            token = runBlocking { store.data.first()[tokenKey] }?.takeIf { it != "earlier" }
        }
        assertNotNull("no token stored", token)

        val payload = JSONObject(String(Base64.getUrlDecoder().decode(token!!.split(".")[1])))
        assertEquals(server.users.values.single()["id"].asString, payload.getString("id"))
        assertEquals(payload.getLong("exp") * 1000, runBlocking { store.data.first()[expiryKey] })
        // What the app's requests carry (AuthTokenInterceptor reads the preferences' token).
        assertEquals(token, runBlocking { koin.get<PreferencesRepository>().preferencesFlow.first().authToken })
    }

    @Test
    fun startAfterAnUpdateClearsTheReviewPromptsRejections() {
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferencesRepository>()
        // Recorded by another version than this one.
        runBlocking { preferences.update(LastVersionCodeUpdate(-1)); preferences.update(ReviewRejectedCountUpdate(3)) }

        koin.get<AppStartupViewModel>()
        val deadline = System.currentTimeMillis() + 15_000
        while (runBlocking { preferences.preferencesFlow.first().reviewRejectedCount } != 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(0, runBlocking { preferences.preferencesFlow.first().reviewRejectedCount })
    }
}
