package app.domain.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagicParcelTest {
    @Test
    fun magicReadsBackThroughTheSharedCreators() {
        val magic = Magic(
            "30", "event-1", "READY", "https://cdn/o.png", "https://cdn/v.mp4", "https://cdn/i.png", "https://cdn/p.png",
            "reel-7", "anime", "coins", "video", "person-2", null,
            MagicBlurHashImageData("LKO2?U%2Tw=w]~RBVZRi};RPxuwH", null, 4, 3),
            null,
            listOf(AdditionalResult("https://cdn/a.png", null), AdditionalResult(null, "https://cdn/b.mp4"))
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(magic, 0)
        parcel.setDataPosition(0)

        assertEquals(magic, parcel.readParcelable<Magic>(Magic::class.java.classLoader))
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }
}
