package app.ai.profile

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.unit.dp
import app.generation.state.PickedImage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.roundToInt

/** The AI profile's photo grid: three square cells a row, the picked photos first, then empty cells that ask for more. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoSelectionContentTest {
    @Test
    fun photosFillTheGridRowByRowAndTheRestAskForMore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = mutableListOf<Int>()
        var asked = 0
        val photos = listOf(PickedImage("file:///first.jpg"), PickedImage("file:///second.jpg"), PickedImage("file:///third.jpg"),
            PickedImage("file:///fourth.jpg"))
        val view = ComposeView(activity)
        view.setContent {
            Box { BoxWithConstraints(Modifier.width(298.dp)) {
                PhotoSelectionContent(2, photos, { asked++ }, true, { tapped += it }).invoke(this) }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        val root = view.getChildAt(0) as RootForTest
        val cells = root.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
        assertEquals(6, cells.size)
        // (298 - 2 gaps of 11) / 3 = 92 dp a cell, square.
        val density = activity.resources.displayMetrics.density
        cells.forEach {
            assertEquals((92 * density).roundToInt(), it.size.width)
            assertEquals(it.size.width, it.size.height)
        }
        val empty = cells.map { SemanticsProperties.ContentDescription in it.config }
        assertEquals(listOf(false, false, false, false, true, true), empty)

        cells[1].config[SemanticsActions.OnClick].action!!.invoke()
        cells[3].config[SemanticsActions.OnClick].action!!.invoke()
        cells[5].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(1, 3), tapped)
        assertEquals(1, asked)
    }
}
