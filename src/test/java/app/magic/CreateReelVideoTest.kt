package app.magic

import android.app.Application
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import app.analytics.events.MagicAudio
import app.analytics.events.ReelViewerType
import app.domain.entities.AdditionalResult
import app.domain.entities.Magic
import app.domain.entities.PhotoReelTemplate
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import tasks.TaskRunner

/** A photo reel: the magic's videos, cut to the template's frames, joined over the template's music. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateReelVideoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = MagicMediaStore(context, VideoPreprocessor(context, MediaFileStore(context, CoroutineScope(Dispatchers.IO))))

    private fun media(name: String, format: MediaFormat): String {
        val uri = Uri.fromFile(File(context.cacheDir, name))
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null), format, ByteArray(8192) { it.toByte() })
        return uri.toString()
    }

    private val magic = Magic(
        "0", "e7", "done", null, media("main.mp4", MediaFormat.createVideoFormat("video/avc", 64, 64)), null, null,
        "reel_1", null, null, "video", null, null, null, null,
        listOf(AdditionalResult(null, media("second.mp4", MediaFormat.createVideoFormat("video/avc", 64, 64)))),
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> Deferred<T>.awaitOnMainLooper(): T {
        val until = System.currentTimeMillis() + 10_000
        while (!isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return getCompleted()
    }

    private fun reel(audio: MagicAudio?) = CoroutineScope(Dispatchers.Main).async {
        TaskRunner.run(PhotoReelCreator(false, store, magic, PhotoReelTemplate(listOf(PhotoReelTemplate.Frame(1.5, 0), PhotoReelTemplate.Frame(2.0, 1)), audio, "t1"), null))
    }.awaitOnMainLooper()

    @Test
    fun reelIsWrittenToTheMagicsReelFile() {
        val music = media("music.m4a", MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2))
        val uri = reel(MagicAudio("a", "", "", "m1", music, "Song", "")).getOrThrow()

        val file = File(uri.path!!)
        assertEquals(store.getOutputFile(magic, ReelViewerType), file)
        assertTrue(file.length() > 0)
        assertTrue(store.isMediaCached(magic, ReelViewerType))
    }

    @Test
    fun reelWithoutMusicFailsAndWritesNothing() {
        val result = reel(null)
        assertEquals("No music for reel", result.exceptionOrNull()?.message)
        assertTrue(!store.getOutputFile(magic, ReelViewerType).exists())
    }
}
