package app.chat.ai

import android.app.Application
import android.net.Uri
import app.analytics.events.AnalyticsEvent
import app.analytics.events.KeyValue
import app.domain.repositories.AnalyticsRepository
import app.media2.MediaFileStore
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import v20.p1_2

/** A chat picture is fetched into the app's cache; one that can't be read is logged and comes back as no picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentLoaderTest {
    @Test
    fun pictureIsCachedAndAnUnreadableOneIsLogged() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val logged = mutableListOf<String?>()
        val analytics = object : AnalyticsRepository {
            override val primaryTracker = emptyFlow<Any?>()
            override val secondaryTracker = emptyFlow<Any?>()
            override val session = p1_2()
            override fun trackEvent(event: AnalyticsEvent) = Unit
            override fun logError(message: String?, throwable: Throwable?) { logged += message }
            override fun setUserId(id: String?) = Unit
            override fun setUserProperties(properties: KeyValue?) = Unit
            override fun setConsent(type: String, granted: Boolean) = Unit
        }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val loader = ContentLoader(context, MediaFileStore(context, GlobalScope), analytics)
        val picture = File(context.filesDir, "reply.png").apply { writeBytes(byteArrayOf(9, 8, 7)) }

        val cached = loader.fetchContent(Uri.fromFile(picture).toString()).getOrThrow()
        assertArrayEquals(byteArrayOf(9, 8, 7), File(cached!!.path!!).readBytes())
        assertEquals(emptyList<String?>(), logged)

        assertNull(loader.fetchContent(Uri.fromFile(File(context.filesDir, "gone.png")).toString()).getOrThrow())
        assertEquals(listOf("Content loader failed"), logged)
    }
}
