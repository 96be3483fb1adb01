package app.flow.collect

import app.account.UserIdentityProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The app's headers on a request of App's own client: the device's user id under both names, the agent and language. */
@RunWith(RobolectricTestRunner::class)
class AppHeadersInterceptorTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun requestCarriesTheAppHeaders() {
        val koin = GlobalContext.get()
        var sent: okhttp3.Headers? = null
        val client = koin.get<OkHttpClient>().newBuilder()
            .addNetworkInterceptor { chain -> sent = chain.request().headers; chain.proceed(chain.request()) }
            .build()
        client.newCall(Request.Builder().url(server.url + "/feature_list").build()).execute().use { assertEquals(200, it.code) }

        val headers = sent!!
        val uuid = koin.get<UserIdentityProvider>().getCachedUuid()
        assertEquals(uuid, headers["glam-user-id"])
        assertEquals(uuid, headers["user_id"])
        assertTrue(headers["User-Agent"], headers["User-Agent"]!!.matches(Regex("Lumen/\\S+ Android/35 \\(.+\\)")))
        assertEquals("en", headers["Accept-Language"])
        assertTrue(headers["glam-local-date"]!!.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d(Z|[+-]\\d\\d:\\d\\d)")))
        // No experiment is configured.
        assertNull(headers["Glam-Experiment-Id"])
    }
}
