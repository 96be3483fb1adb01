package app.magic

import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** A picked video's strip of frames: six samples a seventh of the duration apart, 256 wide, undecodable ones left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFrameLoaderTest {
    @Test
    fun videoGivesScaledFramesAtEvenSteps() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://media/picked/1")
        val source = DataSource.toDataSource(context, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "7000")
        // Frames at 0..4 s decode; the one at 5 s is missing.
        for (second in 0L..4L) {
            ShadowMediaMetadataRetriever.addFrame(source, second * 1_000_000, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888))
        }

        @Suppress("UNCHECKED_CAST")
        val frames = MediaFrameLoader.VideoFrameLoader(context, uri).invoke() as List<Bitmap>

        assertEquals(5, frames.size)
        assertEquals(List(5) { 256 to 144 }, frames.map { it.width to it.height })
    }
}
