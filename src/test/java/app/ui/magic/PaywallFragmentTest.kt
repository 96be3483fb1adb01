package app.ui.magic

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import app.analytics.events.PaywallTrigger
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.time.Duration
import org.junit.After
import app.account.UserIdentityProvider
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The custom-style editor, opened on a magic item in the main activity over App's Koin graph, shows its body over the
 * view model Koin gives it: the item's name, the prompt field, the photo tile, the style picker and generate; a typed
 * prompt lands in the view model.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallFragmentTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheEditorOfItsItemOverItsViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = PaywallFragment().apply { arguments = bundleOf("magic_item" to """{"name":"Neon portrait","itemId":"neon"}""") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Composed on attach. The main looper is not run further: the activity's own start screen (the main screen,
        // set once the launch state is known) is not this test's.

        val composeView = fragment.requireView().findViewById<ComposeView>(app.valbeza.R.id.compose_view)
        // The scaffold's body and sheet are composed as it measures them.
        val exactly = android.view.View.MeasureSpec.EXACTLY
        composeView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        composeView.layout(0, 0, 1080, 1920)
        val owner = ((composeView as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner
        fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text }
        val texts = owner.getAllSemanticsNodes(true).map { it.text() }
        for (expected in listOf("Neon portrait", "Add photo", "Explore styles", "Generate")) {
            assertTrue("$expected in $texts", expected in texts)
        }
        assertEquals("neon", fragment.viewModel.magicItem?.itemId)

        val field = owner.getAllSemanticsNodes(true).first { SemanticsProperties.EditableText in it.config }
        field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("glowing lines"))
        assertEquals("glowing lines", fragment.viewModel.promptState.value)
    }

    @Test
    fun generateForAFreeAccountAsksForThePaywall() {
        val (fragment, generate) = openEditor()
        val viewModel = fragment.viewModel
        // The server has no community styles, so the item's own default style is looked up.
        idleUntil { viewModel.selectedStyle.value != null }
        assertEquals("default", viewModel.selectedStyle.value?.id)
        viewModel.promptState.value = "glowing lines"
        viewModel.sourceImage.value = "content://media/external/images/media/1"

        generate()
        // The billing stand-in answers unpaid and the item isn't free: a free account's paywall is asked for, and no
        // generation starts.
        idleUntil { viewModel.paywallState.value != null }
        assertEquals(PaywallTrigger.Standard, viewModel.paywallState.value?.content())
        assertEquals(UploadIdle, viewModel.uploadState.value)
        assertEquals(null, viewModel.uiState.value)
    }

    @Test
    fun generateWithoutPhotoOrPromptReportsBothAndAsksForNoPaywall() {
        val (fragment, generate) = openEditor()
        val viewModel = fragment.viewModel
        idleUntil { viewModel.selectedStyle.value != null }

        generate()
        idleUntil { viewModel.uiState.value != null }
        assertEquals(InvalidResult(listOf(Extractor.ImageEmpty, Extractor.PromptEmpty)), viewModel.uiState.value)
        assertEquals(null, viewModel.paywallState.value)
    }

    @Test
    fun theGenerationsSheetsRetryFetchesTheDraftsAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val fragment = PaywallFragment().apply { arguments = bundleOf("magic_item" to ITEM) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val composeView = fragment.requireView().findViewById<ComposeView>(app.valbeza.R.id.compose_view)
        val exactly = android.view.View.MeasureSpec.EXACTLY
        composeView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        composeView.layout(0, 0, 1080, 1920)
        val owner = ((composeView as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner
        fun retry() = owner.getAllSemanticsNodes(true).firstOrNull { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Retry" } &&
                androidx.compose.ui.semantics.SemanticsActions.OnClick in node.config
        }
        // The account has no custom styles yet: the sheet shows its empty text and retry.
        idleUntil { retry() != null }
        assertEquals(EmptyState, fragment.viewModel.generations.value)

        server.tasks["e9"] = draft("e9", "${server.url}/media/e9.png")
        retry()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        idleUntil { fragment.viewModel.generations.value is GenerationsSuccess }
        val generation = (fragment.viewModel.generations.value as GenerationsSuccess).generations.single()
        assertEquals("e9", (generation as PreviewMagic).magic.eventId)
    }

    @Test
    fun aFinishedGenerationPreviewsItsResultFromTheMediaHereElseTheServersPreview() {
        val (fragment, _) = openEditor()
        val viewModel = fragment.viewModel
        val image = byteArrayOf(1, 2, 3)
        server.media["e7.png"] = image
        server.tasks["e7"] = draft("e7", "${server.url}/media/e7.png")
        // Its result is nowhere on the server: the server's preview stands in.
        server.tasks["e8"] = draft("e8", "${server.url}/media/gone.png")
        viewModel.reloadGenerations()
        idleUntil { (viewModel.generations.value as? GenerationsSuccess)?.generations?.size == 2 }

        val previews = (viewModel.generations.value as GenerationsSuccess).generations.associate { item ->
            (item as PreviewMagic).magic.eventId to runBlocking { (item.previewUrl as Flow<String?>).first() }
        }
        assertArrayEquals(image, java.io.File(android.net.Uri.parse(previews["e7"]).path!!).readBytes())
        assertEquals("${server.url}/media/e8-preview.png", previews["e8"])
    }

    /** A finished custom style among this install's drafts on the server, its result at [imageUrl]. */
    private fun draft(id: String, imageUrl: String) = JsonObject().apply {
        val uuid = GlobalContext.get().get<UserIdentityProvider>().getCachedUuid()
        addProperty("eta", "2026-01-01T00:00:00Z"); addProperty("event_id", id); addProperty("status", "READY")
        addProperty("media_type", "image"); addProperty("image_url", imageUrl); addProperty("preview_url", "${server.url}/media/$id-preview.png")
        add("additional_data", JsonObject().apply { addProperty("custom_prompt", "glowing lines") })
        addProperty("package_id", uuid); addProperty("user", uuid)
    }

    /**
     * The editor on [ITEM] in the main activity, once its start screen is set, and its Generate button's click. The
     * editor's view is then taken off the window, which ends its composition (the button's callback stays bound to the
     * view model): the generations sheet's spinner (until the view model reads the drafts) asks for frames for ever,
     * which the main looper's idling would never get past.
     */
    private fun openEditor(): Pair<PaywallFragment, () -> Unit> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        val fragment = PaywallFragment().apply { arguments = bundleOf("magic_item" to ITEM) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val composeView = fragment.requireView().findViewById<ComposeView>(app.valbeza.R.id.compose_view)
        val exactly = android.view.View.MeasureSpec.EXACTLY
        composeView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        composeView.layout(0, 0, 1080, 1920)
        val owner = ((composeView as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner
        val button = owner.getAllSemanticsNodes(true).first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Generate" } &&
                androidx.compose.ui.semantics.SemanticsActions.OnClick in node.config
        }
        val click = button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!
        (composeView.parent as ViewGroup).removeView(composeView)
        return fragment to { click() }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        const val ITEM = """{"name":"Neon portrait","itemId":"neon","category":"portraits"}"""
    }
}
