package app.account

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.chat.components.appBuild
import app.data.impl.api.AiProfileApi
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferenceFlagReader
import app.preferences.PreferencesRepository
import app.valbeza.serverUrl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.BuildType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/**
 * AI profiles through the server: a free profile is listed after a refresh (a nameless one under the user's display
 * name), and deleting the profile in training clears the stored training id and its banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiProfileRepositoryTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun freeProfileIsListedAndDeletingTheTrainingOneClearsIt() = runBlocking {
        appBuild = BuildType.RELEASE
        val app = RuntimeEnvironment.getApplication()
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val preferences = PreferencesRepository(
            DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") },
            ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }),
        )
        val identity = UserIdentityProvider(
            app, scope, PreferenceFlagReader(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "env.preferences_pb") })
        )
        val uuid = identity.getCachedUuid()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("glam-user-id", uuid).build()) }.build()
        val api = Retrofit.Builder().baseUrl(serverUrl("https://api.service.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AiProfileApi::class.java)
        val repository = AiProfileRepository(api, preferences, identity, scope)

        repository.generateFreeProfile("person-1", emptyList())
        repository.refresh(force = true)
        val profiles = withTimeout(10_000) { repository.visibleProfilesState.first { it != null } }!!
        assertEquals(listOf("person-1"), profiles.map { it.personId })
        assertEquals(preferences.dataFlow.first().userProfile.displayName, profiles.single().name)

        repository.updateUserPreference("person-1", true)
        assertEquals("person-1", withTimeout(10_000) { repository.profileState.first { it != null } })
        assertEquals(true, withTimeout(10_000) { repository.premiumState.first { it == true } })
        repository.deleteProfile("person-1")
        assertEquals(null, withTimeout(10_000) { repository.profileState.first { it == null } })
        assertEquals(false, withTimeout(10_000) { repository.premiumState.first { it == false } })
    }
}
