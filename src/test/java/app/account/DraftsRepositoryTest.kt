package app.account

import app.analytics.events.MagicProcessingStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** Drafts through App's Koin graph and its magic Retrofit: loaded for this install, a postponed one processed, then all cleared. */
@RunWith(RobolectricTestRunner::class)
class DraftsRepositoryTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun postponedDraftIsProcessedAndDraftsCleared() = runBlocking {
        val koin = GlobalContext.get()
        val drafts = koin.get<DraftsRepository>()
        server.tasks["e1"] = JsonObject().apply {
            addProperty("eta", "0"); addProperty("event_id", "e1"); addProperty("status", "POSTPONED")
            addProperty("media_type", "image"); addProperty("package_id", koin.get<UserIdentityProvider>().getCachedUuid())
            addProperty("user", koin.get<UserIdentityProvider>().getCachedUuid())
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
