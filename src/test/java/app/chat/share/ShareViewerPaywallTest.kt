package app.chat.share

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.chat.AiChatArguments
import app.chat.ShareMessageReference
import app.domain.entities.MessageContent
import app.domain.entities.Status
import app.feed.FeedDestination
import app.navigation.ChatRouter
import app.valbeza.R
import app.valbeza.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The chat share screen, opened on a message's second result as the chat opens it (its share reference bound to the
 * main activity's navigator): the viewer's "more results" action (ChatFragmentLambda kind 1) opens the paywall for more
 * results, on the fragment's navigator.
 */
@RunWith(RobolectricTestRunner::class)
class ShareViewerPaywallTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun moreResultsOpensThePaywallForMoreResults() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        idleUntil { navController.currentDestination != null }
        val content = MessageContent.ProcessingContent(
            eta = null, eventId = "e1", price = 4, templateId = null, prompt = "a cat", generationApi = null, action = null,
            personId = null, styleTitle = "Anime", status = Status.READY, resetAt = null, url = null,
            urls = listOf("${server.url}/nowhere/1.png", "${server.url}/nowhere/2.png"), blurHash = null, modifiers = null,
            sourceUrls = null, followUp = null,
        )
        // Opened as the chat screen opens it: its bound reference to the router's openAiChatShareScreen (ShareMessageReference).
        ShareMessageReference(4, activity.navigator, ChatRouter::class.java, "openAiChatShareScreen",
            "openAiChatShareScreen(Lapp/chat/AiChatArguments;Lapp/domain/entities/MessageContent\$ProcessingContent;JI)V", 0)
            .invoke(AiChatArguments(template = null), content, 7L, 1)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AiChatShareFragment }
        val fragment = host.childFragmentManager.primaryNavigationFragment as AiChatShareFragment

        ChatFragmentLambda(fragment, 1)()
        idleUntil { navController.currentDestination?.route?.let(FeedDestination::fromRoute) == FeedDestination.Paywall }
        assertEquals(FeedDestination.Paywall, FeedDestination.fromRoute(navController.currentDestination!!.route!!))
        assertEquals("show_additional_results", navController.currentBackStackEntry!!.arguments!!.getString("trigger"))
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
