package app.identity

import android.net.Uri
import android.os.Looper
import app.account.PaywallController
import app.account.UserRepositoryImpl
import app.chat.ai.GetCooldownUseCase
import app.dashboard2.ReferenceDispatcher
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.magic.VideoPreprocessor
import app.timer.TrimViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/**
 * The trim screen's identity sheet: what the user picks is handed to the callback VideoTrimFragment sets
 * (ReferenceDispatcher kind 3, TrimViewModel's updateIdentityParameters) and kept as the account's identity parameters.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityParametersTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun pickedParametersAreKept() {
        val context = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val users = koin.get<UserRepositoryImpl>()
        val viewModel = TrimViewModel(
            Uri.fromFile(File(context.cacheDir, "picked.mp4")), context, koin.get<CallHelpers>(), koin.get<AnalyticsRepository>(),
            koin.get<PaywallController>(), GetCooldownUseCase(koin.get()), koin.get<VideoPreprocessor>(), users,
        )
        @Suppress("UNCHECKED_CAST")
        val onSaveClicked = ReferenceDispatcher(viewModel) as (List<DemographicType>) -> Unit

        onSaveClicked(listOf(Gender.FEMALE, ActionBarSpec.LATIN, AgeGroup.ADULT))

        val until = System.currentTimeMillis() + 10_000
        while (users.settings.value.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(mapOf("gender" to "female", "ethnicity" to "latin", "age" to "adult"), users.settings.value)
    }
}
