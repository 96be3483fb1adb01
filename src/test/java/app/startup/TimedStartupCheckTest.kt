package app.startup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.account.UserIdentityProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.ReplacementServer

/**
 * The start's bootstrap through App's graph: on a first start the check answers true within its 3 s, after the coins,
 * config and translations phases have run beside it; the onboarding phase follows only then.
 */
@RunWith(RobolectricTestRunner::class)
class TimedStartupCheckTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun phases() = ShadowLog.getLogsForTag("AppStartup").map { it.msg.substringBefore(" durationMs") }

    @Test
    fun firstStartRunsEveryBootstrapPhase() = runBlocking {
        val koin = GlobalContext.get()
        val uuid = koin.get<UserIdentityProvider>().getCachedUuid()
        koin.get<DataStore<Preferences>>(named("environment_app_preferences")).edit {
            it[stringPreferencesKey("password")] = "secret"
            it[booleanPreferencesKey("is_first_start")] = true
        }
        val dependencies = StartupDependencies(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())

        val result = dependencies().value
        assertTrue(phases().toString(), result)
        assertTrue(server.received.toString(), "POST /credits/update_user/$uuid" in server.received)
        for (phase in listOf("bootstrap_first_start", "bootstrap_coins", "bootstrap_config", "bootstrap_translations")) {
            assertTrue(phases().toString(), "$phase ok" in phases())
        }
        assertEquals(1, phases().count { it.startsWith("bootstrap_onboarding ") && !it.endsWith("start") })
    }
}
