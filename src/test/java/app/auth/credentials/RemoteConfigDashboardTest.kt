package app.auth.credentials

import android.app.Application
import app.data.impl.config.models.FirebaseDashboard
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A config without the dashboard entry: the read fails DashboardEmitter's cast, is reported under its key and retried,
 * and the dashboard keeps its default, so the categories path that the dashboard repository maps from it is the default's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigDashboardTest {
    @Test
    fun missingDashboardIsReportedAndTheDefaultStays() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val source = app.di.modules.RemoteConfigRepository(RuntimeEnvironment.getApplication(), Gson())
        val config = RemoteConfigRepository(scope, source, Gson())
        source.fetchConfig()

        val error = withTimeout(10_000) { config.eventFlow.first { it.key == "glam_dashboard" } }
        assertEquals("glam_dashboard", error.key)
        assertEquals(FirebaseDashboard.DEFAULT, config.dashboardStateFlow.value)
        assertEquals(FirebaseDashboard.DEFAULT.magic.categoriesPath, FlowStage(config.dashboardStateFlow, 12).first())
        scope.cancel()
    }
}
