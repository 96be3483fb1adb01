package app.aiprofile2

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.account.AiProfileRepository
import app.account.ChatRepository
import app.account.CoinsRepositoryImpl
import app.account.UserIdentityProvider
import app.analytics.events.AIProfile
import app.chat.ChatFragment
import app.data.flow.MagicComposeFragment
import app.domain.entities.MessageContent
import app.domain.entities.Status
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.StartedApp
import com.google.gson.JsonParser
import com.selnodex.Selnodex
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An AI profile created as a user does, from the start: the main screen's template that takes AI profiles, the picker's
 * profile sheet and its add row, the tutorial's Continue, the photo tutorial's upload button, the gallery answered with
 * photos of one's own, the photo selection and the main photo's, the upload, the processing and the
 * server's profile, to the ready screen; the new profile then shows in Manage AI profiles and in the daily shot's
 * "Select mode" sheet, and the template's own sheet goes on with it to a generation. A photo picked again is refused,
 * and an unpaid account is offered the paywall, with no profile made.
 */
@RunWith(RobolectricTestRunner::class)
class AIProfileCreationTest {
    private val app = StartedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aProfileIsCreatedFromPhotosOfOnesOwn() {
        // A subscribed account, as the store reports it.
        Selnodex.recordTestPurchase("yearly")
        pickPhotos()
        tap("Continue")
        tap("Continue to generation")
        // The photos uploaded, the profile made by the server from them, its ready screen.
        app.idleUntil { app.route?.startsWith("ai_profile_ready_fullscreen") == true }
        app.assertShown("Your AI profile is ready!")
        assertEquals(10, app.server.profiles.values.single()["media_urls"].asJsonArray.size())
        // The new profile in Manage AI profiles, under the user's name.
        click("Profile")
        tap("AI profiles")
        app.idleUntil { app.texts().size > 1 }
        val name = app.texts().last()
        assertEquals(listOf("AI profiles", name), app.texts())
        // The daily shot's AI profile offers it in its "Select mode" sheet, where a tap chooses it.
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_daily_shots).performClick() }
        tap("Create")
        // The edit button on the AI profile's picture, the first control below its title.
        await("AI profile")
        val shown = nodes()
        val edit = shown.drop(shown.indexOfFirst { "AI profile" in it.texts() })
            .first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        app.activity.runOnUiThread { edit.config[SemanticsActions.OnClick].action!!() }
        await("Select mode")
        await(name)
        click(name)
        val chosen = (app.screen() as app.aiprofile.viewmodel.PaywallFragment).viewModel.selectedMembership.value
        assertEquals(app.server.profiles.keys.single(), (chosen as AIProfile).personId)
        // "AI portrait" again, with coins: its "AI profile" chip opens the "Select mode" sheet, whose continue on the
        // profile opens the style chat with the template and the profile; a prompt sent there gets the server's picture.
        app.server.balances[app.server.profiles.values.single()["user_id"].asString] = 100
        runBlocking { GlobalContext.get().get<CoinsRepositoryImpl>().fetchCoins() }
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        app.idleUntil { app.screen() is MagicComposeFragment && nodes().any { SemanticsActions.OnLongClick in it.config } }
        val portrait = nodes().first { SemanticsActions.OnLongClick in it.config }
        app.activity.runOnUiThread { portrait.config[SemanticsActions.OnClick].action!!() }
        await("AI profile")
        click("AI profile")
        await("Select mode")
        // The profile's continue button, after its name.
        val row = nodes().dropWhile { name !in it.texts() }
        app.activity.runOnUiThread { row.first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!() }
        app.idleUntil { app.screen() is ChatFragment && nodes().any { SemanticsActions.SetText in it.config } }
        assertEquals("${texts()}", FeedDestination.AiChatScreen.route, app.route?.substringBefore('?'))
        val field = nodes().first { SemanticsActions.SetText in it.config }
        app.activity.runOnUiThread { field.config[SemanticsActions.SetText].action!!(AnnotatedString("by the sea")) }
        await("10/500")
        val send = nodes().single { SemanticsActions.OnClick in it.config && it.texts().isEmpty() &&
            SemanticsProperties.ContentDescription !in it.config && it.parent?.config?.contains(SemanticsActions.SetText) == true }
        app.activity.runOnUiThread { send.config[SemanticsActions.OnClick].action!!() }
        fun pictures() = runBlocking { GlobalContext.get().get<ChatRepository>().messages.first() }
            .map { it.content }.filterIsInstance<MessageContent.ProcessingContent>()
        app.idleUntil { pictures().isNotEmpty() }
        assertEquals(Status.READY, pictures().first().status)
        val sent = app.server.messages.values.flatten().first { it["type"].asString == "ai_profile" }
        assertEquals(app.server.profiles.keys.single(), sent.getAsJsonObject("content")["person_id"].asString)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    @Test
    fun aPhotoPickedTwiceIsRefusedAndAnUnpaidAccountIsOfferedThePaywall() {
        val photos = pickPhotos()
        // An empty cell asks for more: the gallery answers with a photo already picked and a new one.
        app.activity.runOnUiThread { empty().first().config[SemanticsActions.OnClick].action!!() }
        await("Gallery")
        click("Gallery")
        answer(listOf(photos[0], photo(app.activity, 11)))
        app.assertShown("1 of the photos could not be used: each needs one clear face and no text")
        app.idleUntil { empty().size == 4 }
        assertEquals(4, empty().size)
        tap("Continue")
        tap("Continue to generation")
        app.idleUntil { app.route?.startsWith("paywall") == true }
        assertEquals("paywall/{trigger}?from_feed={from_feed}", app.route)
        assertEquals(emptyMap<String, Any>(), app.server.profiles)
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    @Test
    fun aFailedProfileIsDeletedFromTheSelectModeSheet() {
        app.server.load()
        app.start()
        // A profile of the user's whose training failed, as the server lists it.
        val userId = runBlocking { GlobalContext.get().get<UserIdentityProvider>().fetchUser(5_000).uuid }
        app.server.profiles["p-failed"] = JsonParser.parseString(
            """{"avatar_url":"","created_at":"2026-01-01T00:00:00Z","eta":"2026-01-01T00:00:00Z","event_id":"e-failed","flux_lora_url":"",
            "flux_unique_tag":"p-failed","media_urls":[],"person_id":"p-failed","person_info":{"name":"Faye","person_id":"p-failed"},
            "status":"failed","user_id":"$userId"}"""
        ).asJsonObject
        runBlocking { GlobalContext.get().get<AiProfileRepository>().refresh(force = true) }
        // "AI portrait": its failed-profile label opens "Select mode", where the failed profile's row offers its deletion.
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        app.idleUntil { nodes().any { SemanticsActions.OnLongClick in it.config } }
        val portrait = nodes().first { SemanticsActions.OnLongClick in it.config }
        app.activity.runOnUiThread { portrait.config[SemanticsActions.OnClick].action!!() }
        await("AI profile failed")
        click("AI profile failed")
        await("Select mode")
        click("Faye")
        await("Delete profile")
        click("Delete profile")
        app.idleUntil { app.server.profiles.isEmpty() && "Faye" !in texts() }
        assertEquals(emptyMap<String, Any>(), app.server.profiles)
        assertEquals(false, "Faye" in texts())
        // The sheet's close, the last button before its title, closes it.
        val shown = nodes()
        val close = shown.take(shown.indexOfFirst { "Select mode" in it.texts() }).last { SemanticsActions.OnClick in it.config }
        app.activity.runOnUiThread { close.config[SemanticsActions.OnClick].action!!() }
        app.idleUntil { "Select mode" !in texts() }
        assertEquals(false, "Select mode" in texts())
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    /**
     * From the start: the main screen's template that takes AI profiles (the catalog's first), its Try style with no
     * profile yet, the profile sheet's add row, the tutorial's Continue, the photo tutorial's upload button, and ten
     * photos of one's own from the gallery.
     */
    private fun pickPhotos(): List<Uri> {
        app.server.load()
        app.start()
        app.activity.runOnUiThread { app.activity.findViewById<View>(R.id.menu_home).performClick() }
        app.idleUntil { nodes().any { SemanticsActions.OnLongClick in it.config } }
        val cell = nodes().first { SemanticsActions.OnLongClick in it.config }
        app.activity.runOnUiThread { cell.config[SemanticsActions.OnClick].action!!() }
        await("AI portrait")
        click("Try style")
        // The sheet's add row, the last of its buttons below its title.
        await("Select mode")
        val sheet = nodes().dropWhile { "Select mode" !in it.texts() }
        app.activity.runOnUiThread { sheet.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!() }
        app.idleUntil { app.route?.startsWith("ai_profile_tutorial") == true }
        tap("Continue")
        tap("Upload 10 photos")
        // The photo source dialog has a window of its own.
        await("Gallery")
        click("Gallery")
        val photos = (1..10).map { photo(app.activity, it) }
        answer(photos)
        app.idleUntil { app.route == "ai_profile_photo_selection" }
        app.assertShown("Pick 10 to 15 photos of yourself")
        // The ten photos in the grid, five empty cells left.
        app.idleUntil { empty().size == 5 }
        assertEquals(5, empty().size)
        return photos
    }

    /** The photo grid's empty cells. */
    private fun empty() = nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add photo") }

    private fun answer(photos: List<Uri>) {
        val request = shadowOf(app.activity).nextStartedActivityForResult
        val clip = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }

    private fun photo(activity: Activity, index: Int): Uri {
        val file = File(activity.cacheDir, "own$index.png")
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8) or index * 20)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** The semantics of every window (the screen's and its dialogs'). */
    private fun nodes(): List<SemanticsNode> {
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

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap { it.texts() }

    private fun await(text: String) {
        app.idleUntil { text in texts() }
        assertEquals("$text in ${texts()} at ${app.route}", true, text in texts())
        assertEquals(emptyList<Throwable>(), app.uncaught)
    }

    private fun click(text: String) {
        val target = nodes().filter { text in it.texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        app.activity.runOnUiThread { target.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Waits for [label] on the shown screen and taps it. */
    private fun tap(label: String) {
        app.assertShown(label)
        app.tap(label)
    }
}
