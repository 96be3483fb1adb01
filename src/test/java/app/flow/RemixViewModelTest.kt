package app.flow

import android.os.Looper
import java.time.Duration
import app.account.AiProfileRepository
import app.chat.components.appBuild
import kotlinx.coroutines.runBlocking
import media.BuildType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The remix screen's view model through App's Koin graph and the server: it refreshes the profiles itself and shows
 * the avatar of its own person, not another's; the server has no remixes for it.
 */
@RunWith(RobolectricTestRunner::class)
class RemixViewModelTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheAvatarOfItsOwnPerson() = runBlocking {
        appBuild = BuildType.RELEASE
        val koin = GlobalContext.get()
        val profiles = koin.get<AiProfileRepository>()
        profiles.generateFreeProfile("person-1", emptyList())
        profiles.generateFreeProfile("person-2", emptyList())

        val viewModel = koin.get<RemixViewModel> { parametersOf("person-2") }
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.aiProfile.value == "" && System.currentTimeMillis() < end) {
            // The profile load waits for the stored user with a timeout on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(viewModel.aiProfile.value, viewModel.aiProfile.value.endsWith("avatar-person-2.png"))
        assertEquals(emptyList<String>(), viewModel.zalsaNo.value)
    }
}
