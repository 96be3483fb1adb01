package app.media2

import android.app.Application
import android.net.Uri
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picked media is copied into the app's cache before use; cleaning removes the copies; an unreadable pick fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFileStoreTest {
    @Test
    fun pickedImageIsCopiedIntoTheCacheAndCleanedAway() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val picked = File(context.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val store = MediaFileStore(context, GlobalScope)

        val cached = store.cacheImage(Uri.fromFile(picked)).getOrThrow()

        assertEquals(File(context.cacheDir, "temp/image/temp_image.jpg"), cached)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), cached.readBytes())
        assertTrue(store.cleanTempFiles().getOrThrow())
        assertFalse(cached.exists())
        assertTrue(store.cacheVideo(Uri.fromFile(File(context.filesDir, "missing.mp4"))).isFailure)
    }
}
