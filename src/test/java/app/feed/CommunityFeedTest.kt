package app.feed

import app.valbeza.main.StartedApp
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community feed opened from the start, with no config server (the application properties' defaults, one
 * "Popular" page): the page shows the items that the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theFeedShowsTheServersItems() {
        app.server.tasks["c1"] = JsonParser.parseString(
            """{"event_id":"c1","image_url":"${app.server.url}/media/c1.png","template_id":"retro_film","media_type":"photo","user":"u"}""",
        ).asJsonObject
        app.start().activity.navController.navigate(FeedDestination.Community.route)
        app.assertShown("Popular")
        app.assertShown("retro_film")
    }
}
