package app.magic

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.media2.MediaFileStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** Trimming a picked video: the export suspends on the main thread until the transformer's listener resumes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPreprocessorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preprocessor = VideoPreprocessor(context, MediaFileStore(context, CoroutineScope(Dispatchers.IO)))

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> Deferred<T>.awaitOnMainLooper(): T {
        val until = System.currentTimeMillis() + 10_000
        while (!isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return getCompleted()
    }

    @Test
    fun trimmedVideoIsWrittenToTheTempVideoFolder() {
        val source = Uri.fromFile(File(context.cacheDir, "picked.mp4"))
        ShadowMediaExtractor.addTrack(
            DataSource.toDataSource(context, source, null),
            MediaFormat.createVideoFormat("video/avc", 64, 64),
            ByteArray(4096) { it.toByte() },
        )
        val result = CoroutineScope(Dispatchers.Main).async { preprocessor.trimVideo(source, 0, 1000) }.awaitOnMainLooper()

        val trimmed = File(result.getOrThrow().path!!)
        assertEquals(File(context.cacheDir, "temp/video"), trimmed.parentFile)
        assertTrue(trimmed.length() > 0)
    }

    @Test
    fun unreadableVideoGivesAFailureInsteadOfThrowing() {
        val missing = Uri.fromFile(File(context.cacheDir, "missing.mp4"))
        val result = CoroutineScope(Dispatchers.Main).async { preprocessor.trimVideo(missing, 0, 1000) }.awaitOnMainLooper()

        assertTrue(result.isFailure)
    }
}
