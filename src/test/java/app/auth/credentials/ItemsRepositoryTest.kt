package app.auth.credentials

import app.analytics.events.NoLabel
import app.analytics.events.OnboardingAnswers
import app.analytics.events.RemoteSource
import app.domain.entities.Tag
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer

/** The dashboard's items (a remote source's path with its own query) through App's Koin APIs from the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ItemsRepositoryTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun remoteSourcePageComesAsTemplates() = runBlocking {
        for (i in 1..3) server.tasks["e$i"] = JsonObject().apply {
            addProperty("event_id", "e$i"); addProperty("status", "READY"); addProperty("image_url", "https://img.example/e$i.jpg")
        }
        val koin = GlobalContext.get()
        // Koin has no ItemsRepository yet (requested): built from the definitions App's Koin holds.
        val items = ItemsRepository(RuntimeEnvironment.getApplication(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())

        val page = items.fetchItems(
            RemoteSource("community/daily_shot/items?tags=new&x"), 2, 2, Tag("New", "new"), NoLabel, OnboardingAnswers(emptyMap())
        )
        assertEquals(2, page.page)
        assertEquals(2, page.totalPages)
        assertEquals(3, page.totalItems)
        assertEquals(1, page.items.size)
        assertEquals(page.items[0].id, page.items[0].itemId)
    }
}
