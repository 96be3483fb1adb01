package app.dashboard2

import androidx.paging.PagingSource
import app.analytics.events.NoLabel
import app.analytics.events.OnboardingAnswers
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.interop.CommunityRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The community feed's pages through App's Koin (its community repository and API) from the replacement server. */
@RunWith(RobolectricTestRunner::class)
class FeedPagingSourceTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun communityFeedLoadsPagesOfGeneratedShots() = runBlocking {
        for (i in 1..3) server.tasks["e$i"] = JsonObject().apply {
            addProperty("event_id", "e$i"); addProperty("status", "READY"); addProperty("image_url", "https://img.example/e$i.jpg")
        }
        val koin = GlobalContext.get()
        val source = FeedPagingSource(
            "community/daily_shot/items", koin.get<CommunityRepository>(), koin.get<AnalyticsRepository>(), NoLabel, OnboardingAnswers(emptyMap())
        )

        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val last = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("e1", "e2", "e3"), (first.data + last.data).map { (it as MagicItem).id }.sorted())
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
    }
}
