package app.ui.magic

import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.roundToInt

/** A grid's spacer content, composed by hand through the Compose stand-ins: a fixed 16 top gap and its own spacing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacerItemContentTest {
    @Test
    fun gridSpacerTakesTheTopGapAndItsSpacing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            Column { SpacerItemContent(8f, 2).invoke(null, currentComposer, 0) }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val density = activity.resources.displayMetrics.density
        assertEquals((24 * density).roundToInt(), view.measuredHeight)
    }
}
