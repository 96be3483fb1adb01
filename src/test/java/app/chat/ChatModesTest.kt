package app.chat

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.account.ChatRepository
import app.domain.entities.MessageContent
import app.domain.entities.Status
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The AI chat's generation modes from the server's data: Tools lists them; a free mode chosen and a text sent with it
 * is answered by that mode's picture; a pro mode opens the paywall for an account that isn't paid.
 */
@RunWith(RobolectricTestRunner::class)
class ChatModesTest {
    private val app = StartedApp()
    private val otherThreads = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(otherThreads)
        app.stop()
    }

    @Test
    fun toolsListTheModesAFreeOneIsAnsweredAProOneOpensThePaywall() {
        // What reaches any other thread uncaught is collected with the main thread's.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> app.uncaught += error }
        val activity = app.apply { server.load() }.start().activity
        activity.findViewById<View>(R.id.menu_ai_chat).performClick()
        app.idleUntil { "Tools" in app.texts() }
        app.tap("Tools")
        // Each mode of the server's data under its first model's title, in the media sheet's window.
        val modes = app.server.generationModes.flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject }.distinctBy { it["mode_id"].asString }
        app.idleUntil { modes.all { it["title"].asString in windowTexts() } }
        modes.forEach { assertTrue(windowTexts().toString(), it["title"].asString in windowTexts()) }
        fun row(mode: JsonObject) = windowNodes().first { SemanticsActions.OnClick in it.config && mode["subtitle"].asString in it.shownTexts() }

        val free = modes.first { !it["is_pro"].asBoolean && it["media_input_type"].asString == "image" }
        activity.runOnUiThread { row(free).config[SemanticsActions.OnClick].action!!() }
        val field = windowNodes().first { SemanticsActions.SetText in it.config }
        activity.runOnUiThread { field.config[SemanticsActions.SetText].action!!(AnnotatedString("a red fox in the snow")) }
        app.idleUntil { "21/500" in app.texts() }
        val send = windowNodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shownTexts().isEmpty() &&
            SemanticsProperties.ContentDescription !in it.config && it.parent?.config?.contains(SemanticsActions.SetText) == true }
        activity.runOnUiThread { send.config[SemanticsActions.OnClick].action!!() }
        // The chat's stored conversation, which its list shows, gets the mode's finished picture.
        val chat = GlobalContext.get().get<ChatRepository>()
        fun reply() = runBlocking { chat.messages.first() }.map { it.content }.filterIsInstance<MessageContent.ProcessingContent>().firstOrNull()
        app.idleUntil { reply() != null }
        val sent = app.server.messages.values.flatten().filter { it["role"].asString == "user" }
        assertEquals(listOf("text", "generation_mode"), sent.map { it["type"].asString })
        assertEquals(free["mode_id"].asString, sent.last().getAsJsonObject("content")["mode"].asString)
        val picture = reply()!!
        assertEquals(Status.READY, picture.status)
        assertEquals("a red fox in the snow", picture.prompt)
        assertTrue(picture.url!!, app.server.media.containsKey(picture.url!!.substringAfterLast('/')))

        val pro = modes.first { it["is_pro"].asBoolean }
        activity.runOnUiThread { row(pro).config[SemanticsActions.OnClick].action!!() }
        app.idleUntil { app.route?.startsWith(FeedDestination.Paywall.route + "/") == true }
        assertEquals(FeedDestination.Paywall.route, app.route?.substringBefore('/'))
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }
}

/** The semantics of every window (the screen's and its sheets'). */
internal fun windowNodes(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
    return views.filterIsInstance<View>().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun SemanticsNode.shownTexts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

internal fun windowTexts() = windowNodes().flatMap { it.shownTexts() }
