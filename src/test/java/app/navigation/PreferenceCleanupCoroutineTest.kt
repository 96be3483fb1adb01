package app.navigation

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.account.EnvironmentRepository
import app.account.UserRepository
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.UserProperties
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferenceFlagReader
import app.preferences.PreferencesRepository
import app.preferences.SetLastTimeVisitedApplicationUpdate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start's visit counters (AppStartupViewModel launches this with the app's StatsUpdater): 3 a day since the last visit, capped at 99. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceCleanupCoroutineTest {
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() = scope.cancel()

    private fun stats(): StatsUpdater {
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val preferences = PreferencesRepository(
            DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") },
            ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }),
        )
        val environment = object : EnvironmentRepository {
            override val context: Context get() = throw UnsupportedOperationException()
            override val dataSource: PreferenceFlagReader get() = throw UnsupportedOperationException()
            override suspend fun fetchUser(timeoutMillis: Long): EnvironmentPreferences = throw UnsupportedOperationException()
        }
        val users = object : UserRepository {
            override val userState: StateFlow<Any> = MutableStateFlow(Unit)
            override val currentUser: StateFlow<UserProperties?> = MutableStateFlow(null)
            override val settings: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
            override val dataStore get() = preferences
            override suspend fun updateUserField(value: String) = Unit
            override suspend fun fetchCurrentUser() = Unit
        }
        return StatsUpdater(environment, scope, preferences, users)
    }

    @Test
    fun countersGrowWithTheDaysSinceTheLastVisitAndTheVisitIsStored() = runBlocking {
        val stats = stats()
        stats.preferenceStore.update(SetLastTimeVisitedApplicationUpdate(System.currentTimeMillis() - 40 * 86_400_000L))
        val before = System.currentTimeMillis()
        PreferenceCleanupCoroutine(stats)(scope)
        val prefs = stats.preferenceStore.preferencesFlow.first()
        assertEquals(99, prefs.dailyShootsFiltersCount)
        assertEquals(99, prefs.newFiltersCount)
        assertTrue(prefs.lastTimeVisitedApplication >= before)
    }

    @Test
    fun aFirstStartCountsAsOneDaySinceTheLastVisit() = runBlocking {
        val stats = stats()
        PreferenceCleanupCoroutine(stats)(scope)
        val prefs = stats.preferenceStore.preferencesFlow.first()
        assertEquals(3, prefs.dailyShootsFiltersCount)
        assertEquals(3, prefs.newFiltersCount)
    }
}
