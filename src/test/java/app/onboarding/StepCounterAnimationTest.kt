package app.onboarding

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.LoadingItem
import app.analytics.events.LoadingMessage
import app.analytics.events.Platform
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding's loading step: one more item done every 1.5 s, then the step completes; an inactive step stands still. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepCounterAnimationTest {
    @Test
    fun theLoadingStepCountsItsItemsThenCompletes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val message = LoadingMessage(null, null, Platform.ANDROID, arrayListOf(LoadingItem(1500, "Styles", null), LoadingItem(1500, "Faces", null)))
        val active = mutableStateOf(false)
        val seen = mutableListOf<Int>()
        var completed = 0
        val view = ComposeView(activity)
        view.setContent { seen += rememberStepProgress(message, active.value) { completed++ }.value }
        activity.setContentView(view)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(0, completed)

        // The effect's delay runs on kotlinx's own timer, in real time; the main looper then applies each step.
        active.value = true
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(2000)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf(0, 1), seen.distinct())
        assertEquals(0, completed)
        Thread.sleep(2000)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf(0, 1, 2), seen.distinct())
        assertEquals(1, completed)
    }
}
