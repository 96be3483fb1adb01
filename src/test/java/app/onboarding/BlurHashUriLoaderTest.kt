package app.onboarding

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.ImageItem
import app.analytics.events.Platform
import app.analytics.events.QuestionType
import app.analytics.events.SurveyOnboardingImageWithTextItem
import app.domain.entities.MagicBlurHashImageData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A survey slide's placeholder: the blur of its largest image, drawn to a file; a slide with no blur has none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlurHashUriLoaderTest {
    private fun image(blurHash: MagicBlurHashImageData?, filters: Int) = ImageItem(
        "https://img/$filters", blurHash, null, null, null, null, null, null, null, (1..filters).associateWith { "f$it" },
    )

    private fun slide(id: String, vararg images: ImageItem) =
        SurveyOnboardingImageWithTextItem(id, null, QuestionType.UNDEFINED, Platform.ANDROID, images.toList())

    @Test
    fun theSlideShowsTheBlurOfItsLargestImage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val small = MagicBlurHashImageData("small", null, 4, 3)
        val large = MagicBlurHashImageData("large", null, 4, 3)
        val item = mutableStateOf(slide("faces", image(small, 1), image(large, 2)))
        val drawn = mutableListOf<String>()
        var shown: String? = "unset"
        val view = ComposeView(activity)
        view.setContent {
            shown = rememberBlurHashUri(item.value) { blur -> drawn += blur.hash; Uri.parse("file:///blur/${blur.hash}.png") }.value
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("large"), drawn)
        assertEquals("file:///blur/large.png", shown)

        item.value = slide("styles", image(null, 1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(null, shown)
        assertEquals(listOf("large"), drawn)
    }
}
