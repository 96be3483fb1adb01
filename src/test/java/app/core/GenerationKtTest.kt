package app.core

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.runtime.mutableStateOf
import app.domain.entities.Magic
import app.layout.StateSetter
import app.ui.compose3.UserDraftsItemContent
import app.ui.magic.MagicItemArgs
import app.ui.magic.ScheduledMagic
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A generation's timer shows the time left to its ETA; a failed generation of the profile's drafts says so and a tap hands it to delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenerationKtTest {
    private fun magic(eta: String, status: String) =
        Magic(eta, "e", status, null, null, null, null, null, null, null, "image", null, null, null, null, null)

    @Test
    fun timerShowsTimeLeftAndFailedIsHandedToDelete() {
        val deleted = mutableListOf<Any?>()
        val eta = ScheduledMagic(magic(Instant.now().plusSeconds(630).toString(), Magic.STATUS_PROGRESS), false).dateTime
        val failed = MagicItemArgs(magic(Instant.now().toString(), Magic.STATUS_FAILED))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val content: (Composer, Int) -> Unit = { composer, _ ->
            GenerationKt.generationTimer(eta, composer, 0)
            UserDraftsItemContent(listOf(failed), {}, { _: Any?, _: Any? -> }, StateSetter(mutableStateOf(null), 4), {}, { it: Any? -> deleted.add(it) })
                .invoke(null, 0, composer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        view.setContent(composableLambdaInstance(1, true, content) as @Composable () -> Unit)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts[0], Regex("10:(2\\d|30)").matches(texts[0]))
        assertEquals("Generation failed", texts[1])
        val failedCell = nodes.single { SemanticsActions.OnClick in it.config }
        failedCell.config[SemanticsActions.OnClick].action!!()
        assertSame(failed, deleted.single())
    }
}
