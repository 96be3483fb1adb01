package app.chat

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.selnodex.Selnodex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's Ad studio tool, for a subscribed account: it opens the ads builder (with the server's ads_studio mode). */
@RunWith(RobolectricTestRunner::class)
class ChatAdStudioToolTest {
    private val app = StartedApp()
    private val otherThreads = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(otherThreads)
        app.stop()
    }

    @Test
    fun theAdStudioToolOpensTheAdsBuilderForASubscriber() {
        Thread.setDefaultUncaughtExceptionHandler { _, error -> app.uncaught += error }
        Selnodex.recordTestPurchase("yearly")
        val activity = app.apply { server.load() }.start().activity
        activity.findViewById<View>(R.id.menu_ai_chat).performClick()
        app.idleUntil { "Tools" in app.texts() }
        app.tap("Tools")
        val studio = app.server.generationModes.flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject }.first { it["mode_id"].asString == "ads_studio" }
        app.idleUntil { studio["title"].asString in windowTexts() }
        activity.runOnUiThread { windowNodes().first { SemanticsActions.OnClick in it.config && studio["subtitle"].asString in it.shownTexts() }.config[SemanticsActions.OnClick].action!!() }
        app.idleUntil { app.route?.startsWith(FeedDestination.PresetStoryboardScreen.route + "/") == true }
        assertEquals(FeedDestination.PresetStoryboardScreen.route, app.route?.substringBefore('/'))
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}
