package app.feed

import app.valbeza.main.StartedApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community feed opened from the start (the remote config's application properties give one "Popular" page): the
 * page shows the community styles that the server keeps (its catalog's).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theFeedShowsTheServersCommunityStyles() {
        app.server.load()
        app.start().activity.navController.navigate(FeedDestination.Community.route)
        app.assertShown("Popular")
        app.assertShown("Retro film")
        app.assertShown("Pastel dream")
    }
}
