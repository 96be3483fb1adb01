package app.auth.credentials

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.domain.entities.MagicBlurHashImageData
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A magic's blur hash becomes a placeholder picture in the thumbnail cache, shown while its image loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlurHashImageLoaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loader = BlurHashImageLoader(context)

    @Test
    fun hashIsDecodedIntoACachedPlaceholder() = runBlocking {
        // One component: the whole picture is the DC colour #2060C0.
        val uri = loader.loadBlurHash(MagicBlurHashImageData("003x1P", null, 8, 6)) as Uri

        val file = File(uri.path!!)
        assertEquals(File(context.cacheDir, "media/thumbs/003x1P.jpg"), file)
        val bitmap = BitmapFactory.decodeFile(file.path)
        assertEquals(8, bitmap.width)
        assertEquals(6, bitmap.height)
        val pixel = bitmap.getPixel(4, 3)
        listOf(Color.red(pixel) to 0x20, Color.green(pixel) to 0x60, Color.blue(pixel) to 0xC0)
            .forEach { (got, want) -> assertTrue("$got vs $want", abs(got - want) <= 8) }
    }

    @Test
    fun malformedHashGivesNoPlaceholder() = runBlocking {
        assertEquals(Uri.EMPTY, loader.loadBlurHash(MagicBlurHashImageData("LEHV6nWB2yk8", null, 8, 6)))
        assertTrue(File(context.cacheDir, "media/thumbs").list().orEmpty().isEmpty())
    }
}
