package app.ui.compose

import android.view.View
import app.account.EnvironmentRepository
import app.feed.FeedDestination
import app.valbeza.R
import com.selnodex.Selnodex
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The ads builder's last step for a subscriber with coins (AdStudioJobTest's way to the finalizing screen): a start that
 * fails is told; Generate again has the server start the ad from the storyboard's job with the chosen shot and the
 * typed prompt, and goes on to the AI chat's menu, which shows the ad's message: the picture that the server made of the
 * chosen shot and the prompt; it shows again when the chat is opened later from its tab. Nothing reaches any thread
 * uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class AdStudioVideoTest {
    private val studio = AdStudio()
    private val app = studio.app

    @After
    fun tearDown() = studio.stop()

    @Test
    fun aSubscriberHasTheAdStartedFromTheChosenShotOnceAFailedStartIsTold() {
        // A subscribed account, as the store reports it, with coins on the server.
        Selnodex.recordTestPurchase("yearly")
        studio.start()
        val user = runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser().uuid }
        app.server.balances[user] = 100
        val chosen = studio.toTheFinalizingScreen("A summer sale in a sunny kitchen")
        // The server has lost the storyboard's job, so the start fails; with the job back, it goes through.
        val job = app.server.jobs.entries.single()
        app.server.jobs.clear()
        // The coins reach the ads builder's model (its storyboard's start refreshes them) before Generate.
        val model = (app.screen() as PaywallFragment).viewModel
        app.idleUntil { model.coins.value == 100 }
        studio.tap("Generate")
        app.idleUntil { ShadowToast.showedToast("Something went wrong") }
        assertTrue(ShadowToast.showedToast("Something went wrong"))
        app.server.jobs[job.key] = job.value
        studio.tap("Generate")
        app.idleUntil { app.route == FeedDestination.AiChatMenuScreen.route }
        assertEquals(FeedDestination.AiChatMenuScreen.route, app.route)
        val ad = app.server.ads.single()
        assertEquals(job.key, ad["storyboard_job_id"].asString)
        assertEquals(listOf(chosen), ad["storyboards"].asJsonArray.map { it.asJsonObject["id"].asString })
        assertEquals("A summer sale in a sunny kitchen", ad["prompt"].asString)
        // The chat shows the ad's message, the assistant's in the user's chat on the server, as its picture, asked for.
        app.idleUntil { studio.pictures() == 1 }
        assertEquals(1, studio.pictures())
        val message = app.server.messages.getValue(user).single { it["type"].asString == "processing" }["content"].asJsonObject
        assertEquals(ad["storyboards"].asJsonArray.map { it.asJsonObject["image_url"] }, message["source_urls"].asJsonArray.toList())
        val picture = "GET " + URI(message["url"].asString).path
        app.idleUntil { picture in app.server.received }
        assertTrue(app.server.received.toString(), picture in app.server.received)
        // Left for Home, the chat opened again from its tab shows it again.
        app.activity.findViewById<View>(R.id.menu_home).performClick()
        app.idleUntil { app.route != FeedDestination.AiChatMenuScreen.route }
        app.activity.findViewById<View>(R.id.menu_ai_chat).performClick()
        app.idleUntil { app.route == FeedDestination.AiChatMenuScreen.route && studio.pictures() == 1 }
        assertEquals(1, studio.pictures())
        assertEquals(emptyList<Throwable>(), studio.anyThread)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}
