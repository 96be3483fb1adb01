package app.account

import app.interop.ItemsRepository
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.MimeTypeMap
import server.ReplacementServer

/** The chat's media upload: picked files go to the upload endpoint as file_0.ext, file_1.ext, ... and come back as URLs, the progress reaching the whole. */
@RunWith(RobolectricTestRunner::class)
class MediaUploaderTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun filesAreUploadedAndTheirUrlsReturned() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val koin = GlobalContext.get()
        val uploads: ItemsRepository = MediaUploader(app, koin.get(), koin.get(), koin.get())
        val files = listOf(byteArrayOf(1, 2, 3), ByteArray(20_000) { it.toByte() }).mapIndexed { i, bytes ->
            File(app.cacheDir, "picked$i.png").apply { writeBytes(bytes) }
        }
        val progress = mutableListOf<Float>()

        val urls = uploads.processItems(files) { share: Float -> progress += share }

        assertEquals(2, urls.size)
        assertTrue(urls[0].endsWith("file_0.png") && urls[1].endsWith("file_1.png"))
        files.zip(urls).forEach { (file, url) -> assertArrayEquals(file.readBytes(), URL(url).readBytes()) }
        assertTrue(progress.size > 2)
        assertEquals(1f, progress.last())
    }
}
