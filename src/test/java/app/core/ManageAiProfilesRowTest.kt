package app.core

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manage-profiles rows: share only for a ready profile not yet shared, pending shown for one in training, delete for each while selecting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageAiProfilesRowTest {
    private fun profile(name: String, status: AiProfileStatus, shared: Boolean = false) =
        AIProfile("", "event-$name", name, name, status, "user", "", "", shared)

    @Test
    fun trailingControlFollowsStatusAndSelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val profiles = listOf(profile("Anna", AiProfileStatus.READY), profile("Ben", AiProfileStatus.TRAINING),
            profile("Cara", AiProfileStatus.READY, shared = true))

        fun rows(selecting: Boolean): RootForTest {
            val view = ComposeView(activity)
            view.setContent {
                Column {
                    profiles.forEach { p ->
                        AiProfileItem(p, selecting, onShare = { events += "share ${p.name}" }, onDelete = { events += "delete ${p.name}" })
                    }
                }
            }
            activity.setContentView(view)
            shadowOf(Looper.getMainLooper()).idle()
            return view.getChildAt(0) as RootForTest
        }

        val browsing = rows(selecting = false).semanticsOwner.getAllSemanticsNodes(true)
        val texts = browsing.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        assertEquals(listOf("Anna", "Ben", "Pending", "Cara"), texts)
        // Anna's share works; Cara's, already shared, is disabled; Ben has none.
        val buttons = browsing.filter { SemanticsActions.OnClick in it.config }
        assertEquals(2, buttons.size)
        assertEquals(listOf(false, true), buttons.map { SemanticsProperties.Disabled in it.config })
        buttons.first().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("share Anna"), events)

        val selecting = rows(selecting = true).semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        assertEquals(3, selecting.size)
        selecting[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("share Anna", "delete Ben"), events)
    }
}
