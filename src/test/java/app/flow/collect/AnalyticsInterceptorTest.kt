package app.flow.collect

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.ReplacementServer

/** The app's clients report each failed request to the analytics sink: an error status, or a call that never got an answer. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsInterceptorTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun errors() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    @Test
    fun failedRequestsReachTheAnalyticsSink() {
        val client = GlobalContext.get().get<OkHttpClient>()
        client.newCall(Request.Builder().url("${server.url}/media/none.png").build()).execute().close()
        client.newCall(Request.Builder().url("${server.url}/chat/status").build()).execute().close()
        assertEquals(listOf("GET /media/none.png: HTTP 404"), errors())

        val port = server.url.substringAfterLast(':')
        server.stop()
        try {
            client.newCall(Request.Builder().url("http://127.0.0.1:$port/chat/status").build()).execute()
        } catch (expected: IOException) {
        }
        assertEquals("GET /chat/status failed", errors().last())
    }
}
