package app.core

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The AI profiles sheet: a row a profile, a new-profile row only while none is training; a row selects, its check continues after the sheet hides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiProfilesDialogTest {
    private fun profile(id: String, name: String, status: AiProfileStatus) =
        AIProfile("", "event-$id", id, name, status, "user", "", "", false)

    private fun rootOf(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun newProfileRowOnlyWhileNoneTrainsAndRowsSelectOrContinue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val anna = profile("anna", "Anna", AiProfileStatus.READY)
        val ben = profile("ben", "Ben", AiProfileStatus.TRAINING)
        val events = mutableListOf<String>()

        fun show(profiles: List<AIProfile>): List<SemanticsNode> {
            val view = ComposeView(activity)
            view.setContent {
                AiProfilesDialog(profiles, 0, 0, "anna", true, true,
                    onProfileSelected = { events += "selected ${it.name}" },
                    onContinueWithProfile = { events += "continue ${it.name}" },
                    onCreateAiProfile = { events += "create" },
                    onDeleteClicked = { events += "delete ${it.name}" },
                    onClose = { events += "close" })
            }
            activity.setContentView(view)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val root = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!!
            return root.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
                .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        }

        // Ben is still training: all is as with both ready but the new-profile row.
        val bothReady = show(listOf(anna, anna.copy(personId = "cara", name = "Cara")))
        val clickable = show(listOf(anna, ben))
        assertEquals(bothReady.size - 1, clickable.size)

        val benRow = clickable.single { it.text() == "Ben" }
        benRow.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("selected Ben"), events)

        val benCheck = clickable.single { it != benRow && benRow.boundsInRoot.contains(it.boundsInRoot.center) }
        benCheck.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("selected Ben", "close", "continue Ben"), events)
    }
}
