package helpshift

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.interop.SupportLauncher
import app.valbeza.App
import com.helpshift.activities.HSMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The support conversation as the settings screen opens it: once App's start has installed the help desk, the
 * support launcher opens the help desk's screen with the screen's tags and metadata. */
@RunWith(RobolectricTestRunner::class)
class SupportConversationTest {
    @After
    fun stopKoinAfter() = stopKoin()

    @Test
    fun conversationOpensTheHelpDeskScreenWithTheTags() {
        val app = RuntimeEnvironment.getApplication() as App
        val deadline = System.currentTimeMillis() + 15_000
        while (!app.appInitializer.isInitialized.value && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val shown = GlobalContext.get().get<SupportLauncher>().showConversation(activity, mapOf("user_level" to "PRO"), listOf("PRO"))

        assertTrue(shown)
        var started = shadowOf(activity).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(HSMainActivity::class.java.name, started.component!!.className)
        val config = started.getSerializableExtra("config") as Map<*, *>
        assertEquals(listOf("PRO"), config["tags"])
        assertEquals(mapOf("user_level" to "PRO"), config["customMetadata"])
        assertEquals(true, config["initiateChatOnLoad"])
    }
}
