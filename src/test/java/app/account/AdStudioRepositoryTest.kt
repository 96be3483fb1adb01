package app.account

import app.data.impl.api.AdStudioApi
import app.valbeza.serverUrl
import domain.StoryboardGenerationJob
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/**
 * A repository call goes through Retrofit to the replacement server and back: its suspend function suspends on the
 * network call (or has the reply at once) and resumes, on OkHttp's thread, to the job that the server computed from the request.
 */
class AdStudioRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun stop() = server.stop()

    private fun <T> runSuspending(block: suspend () -> T): T {
        val done = CompletableFuture<Result<T>>()
        val first = block.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { done.complete(it) })
        // OkHttp's reply may come back before the call suspends; then the value is returned at once.
        @Suppress("UNCHECKED_CAST")
        if (first !== COROUTINE_SUSPENDED) return first as T
        return done.get(10, TimeUnit.SECONDS).getOrThrow()
    }

    @Test
    fun startedStoryboardIsReadBackByItsJobId() {
        // The base address as the app's module builds it; the server's property points it here.
        val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AdStudioApi::class.java)
        val repository = AdStudioRepository(api)

        val started = runSuspending { repository.startStoryboard(mapOf("ref_image" to "none.png"), "9:16", "a beach") }
        val status = runSuspending { repository.getStoryboardStatus(started.jobId) }

        assertEquals(listOf("POST /ad_studio/storyboard", "GET /ad_studio/storyboard"), server.received)
        assertEquals(started.jobId, status.jobId)
        assertEquals(listOf("a beach", "a beach", "a beach"), (status as StoryboardGenerationJob.Ready).storyboards.map { it.prompt })
    }
}
