package app.timer

import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import app.account.PaywallController
import app.account.UserRepositoryImpl
import app.chat.ai.GetCooldownUseCase
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.magic.VideoPreprocessor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import server.ReplacementServer
import app.di.modules.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The trim screen's job through App's Koin graph: a picked video's length is read, the video is trimmed for upload
 * while the user picks a range, and the picked range is priced by its whole seconds.
 */
@RunWith(RobolectricTestRunner::class)
class TrimViewModelTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun pickedVideoIsMeasuredTrimmedAndItsRangePriced() {
        val context = RuntimeEnvironment.getApplication()
        val video = Uri.fromFile(File(context.cacheDir, "picked.mp4"))
        val source = DataSource.toDataSource(context, video, null)
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000")
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 64, 64), ByteArray(4096) { it.toByte() })
        val koin = GlobalContext.get()
        // The app's start fetches the remote config (BootstrapSequence); its values are read once that is done.
        CoroutineScope(Dispatchers.Main).launch { koin.get<RemoteConfigRepository>().fetchConfig() }
        val viewModel = TrimViewModel(
            video, context, koin.get<CallHelpers>(), koin.get<AnalyticsRepository>(), koin.get<PaywallController>(),
            GetCooldownUseCase(koin.get()), koin.get<VideoPreprocessor>(), koin.get<UserRepositoryImpl>(),
        )

        // The length (20 s) is read in the background, then the whole video is trimmed for upload.
        idleUntil { viewModel.processedVideoUri.value != null }
        val trimmed = File(viewModel.processedVideoUri.value!!.path!!)
        assertTrue(trimmed.length() > 0)

        // 5 s to 15 s of a category with no rate: 10 s at the base rate of 10 a second.
        viewModel.setTrimmedDuration("portrait", 5_000, 15_000)
        idleUntil { viewModel.videoPrice.value != 0 }
        assertEquals(100, viewModel.videoPrice.value)
        assertEquals(5_000L to 15_000L, viewModel.trimStart to viewModel.trimEnd)
        // 5 s to 15.5 s: a part second counts as a whole one, as the screen shows the length (11 s).
        viewModel.setTrimmedDuration("portrait", 5_000, 15_500)
        idleUntil { viewModel.videoPrice.value != 100 }
        assertEquals(110, viewModel.videoPrice.value)
    }
}
