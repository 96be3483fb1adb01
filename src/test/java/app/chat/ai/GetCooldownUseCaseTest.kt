package app.chat.ai

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.account.MagicVideoLimits
import app.auth.credentials.RemoteConfigRepository
import app.data.impl.api.models.MagicVideoData
import app.di.modules.ConfigSource
import app.interop.LimitsRepository
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesRepository
import com.google.gson.Gson
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The delay before a chat message may be sent again: the configured video length less a second, else 15 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCooldownUseCaseTest {
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun resendDelayIsConfiguredDurationLessASecondElseFifteenSeconds() = runBlocking {
        val config = object : ConfigSource {
            override suspend fun fetchConfigValue(key: String, clazz: KClass<*>) =
                if (key == "magic_video") Result.success<Any?>(MagicVideoData(20, 300, false, null, 1, null, false, 1, 1, 1))
                else Result.failure(NoSuchElementException(key))
            override suspend fun fetchJsonMap(key: String) = Result.failure<Any?>(NoSuchElementException(key))
        }
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val preferences = PreferencesRepository(
            DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") },
            ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }),
        )
        val limits = MagicVideoLimits(scope, RemoteConfigRepository(scope, config, Gson()), preferences)
        assertEquals(19_000L, GetCooldownUseCase(limits).getResendDelay())

        val other = object : LimitsRepository { override val limitsFlow = MutableStateFlow<Set<String>?>(null) }
        assertEquals(15_000L, GetCooldownUseCase(other).getResendDelay())
    }
}
