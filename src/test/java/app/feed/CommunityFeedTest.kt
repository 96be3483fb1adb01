package app.feed

import android.net.Uri
import app.onboarding.goThroughTheSurvey
import app.valbeza.main.StartedApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community feed opened as a user reaches it (the remote config's application properties give one "Popular" page):
 * after the first start's survey and its paywall's Close, the `select_tab?tab=community` link opens the feed, whose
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
        app.start().goThroughTheSurvey()
        app.tap("Close")
        app.assertShown("Portraits")
        app.activity.mainViewModel.handleDeepLink(Uri.parse("valbeza://select_tab?tab=community"), "new_intent")
        app.idleUntil { app.route == FeedDestination.Community.route }
        app.assertShown("Popular")
        app.assertShown("Retro film")
        app.assertShown("Pastel dream")
    }
}
