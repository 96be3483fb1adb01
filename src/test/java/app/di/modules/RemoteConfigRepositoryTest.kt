package app.di.modules

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Remote config reads: they wait for the fetch, then read the active values, else the defaults, as JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryTest {
    @Test
    fun readsWaitForTheFetchThenParseActiveOrDefaultValues() = runBlocking {
        val repository = RemoteConfigRepository(RuntimeEnvironment.getApplication(), Gson())
        val reader = repository.remoteConfig.valueReader
        reader.activeCache.values["custom_environments"] = """{"staging":"http://127.0.0.1:1"}"""
        reader.defaultCache.values["enabled_experiments"] = """["a","b"]"""

        val environments = async { repository.fetchJsonMap("custom_environments") }
        delay(100)
        assertFalse(environments.isCompleted)
        repository.fetchConfig()

        assertEquals(mapOf("staging" to "http://127.0.0.1:1"), environments.await().getOrThrow())
        val experiments = repository.fetchConfigValue("enabled_experiments", Array<String>::class).getOrThrow() as Array<*>
        assertEquals(listOf("a", "b"), experiments.toList())
        assertEquals(emptyMap<String, String>(), repository.fetchJsonMap("android_experiments").getOrThrow())
    }
}
