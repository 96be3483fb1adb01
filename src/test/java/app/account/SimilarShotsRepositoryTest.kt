package app.account

import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The magic item screen's similar shots, through App's graph and the ranking Retrofit: pages of shots, the selected one's template first. */
@RunWith(RobolectricTestRunner::class)
class SimilarShotsRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun shot(id: String, template: String) {
        server.tasks[id] = JsonObject().apply {
            addProperty("event_id", id); addProperty("template_id", template)
            addProperty("image_url", "${server.url}/media/$id.png"); addProperty("media_type", "photo")
        }
    }

    @Test
    fun similarShotsComeInPagesUntilNoneIsLeft() = runBlocking {
        shot("e1", "beach"); shot("e2", "city"); shot("e3", "beach"); shot("e4", "forest")
        val repository = GlobalContext.get().get<SimilarShotsRepository>()

        val first = repository.loadSimilarShots("e1", 2, 0)
        assertEquals("e3", first.items.first().id)
        assertEquals(2, first.items.size)
        assertTrue(first.hasMore)
        assertEquals(2, first.nextOffset)

        val last = repository.loadSimilarShots("e1", 2, first.nextOffset!!)
        assertEquals(1, last.items.size)
        assertFalse(last.hasMore)
        assertNull(last.nextOffset)
        assertEquals(setOf("e2", "e3", "e4"), (first.items + last.items).map { it.id }.toSet())
    }
}
