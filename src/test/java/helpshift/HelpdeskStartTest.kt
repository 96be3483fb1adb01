package helpshift

import android.content.Context
import app.account.EnvironmentRepository
import app.valbeza.App
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.SdkSession

/** The support job's start: App's background start runs the help-desk SDK's set-up and install, then logs the
 * device's user in to it. */
@RunWith(RobolectricTestRunner::class)
class HelpdeskStartTest {
    @After
    fun stopKoinAfter() = stopKoin()

    @Test
    fun appStartInstallsTheHelpDeskAndLogsTheUserIn() {
        val app = RuntimeEnvironment.getApplication() as App
        val store = app.getSharedPreferences("__hs_lite_sdk_store", Context.MODE_PRIVATE)
        val deadline = System.currentTimeMillis() + 15_000
        while ((!app.appInitializer.isInitialized.value || store.getString("active_user_id", null) == null) &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val session = SdkSession.instance
        // The install ran to its end on the SDK's task runner, after the set-up had built the session's graph.
        assertTrue(session.startupTask.done)
        assertTrue(session.dataStoreHolder.value === session.dataStore)
        assertEquals("support", store.getString("domain", null))
        assertEquals("example", store.getString("host", null))
        val uuid = runBlocking { GlobalContext.get().get<EnvironmentRepository>().fetchUser(1).uuid }
        assertEquals(uuid, store.getString("active_user_id", null))
    }
}
