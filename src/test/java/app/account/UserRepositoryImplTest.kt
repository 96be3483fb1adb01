package app.account

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.analytics.events.EnvironmentPreferences
import app.analytics.events.UserProfile
import app.analytics.events.UserSaved
import app.auth.credentials.RemoteConfigRepository
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.AuthorizationApi
import app.data.impl.api.ProfileApi
import app.di.modules.ConfigSource
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesRepository
import app.valbeza.serverUrl
import com.google.gson.Gson
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.Success
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/**
 * The account's profile: created on the server, stored in the preferences, edited through what is stored, and the
 * sign-in with its password (a wrong one is refused with HTTP 400).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryImplTest {
    private val server = ReplacementServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun repository(): UserRepositoryImpl {
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val preferences = PreferencesRepository(
            DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") },
            ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") }),
        )
        // The remote config plays no part in these calls: every entry is missing.
        val config = object : ConfigSource {
            override suspend fun fetchConfigValue(key: String, clazz: KClass<*>) = Result.failure<Any?>(NoSuchElementException(key))
            override suspend fun fetchJsonMap(key: String) = Result.failure<Any?>(NoSuchElementException(key))
        }
        val retrofit = Retrofit.Builder().baseUrl(serverUrl("https://dashboard.service.example")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val environment = object : EnvironmentRepository {
            override suspend fun fetchUser(timeoutMillis: Long) = EnvironmentPreferences("ann-1", false, 0, "secret", "Ann", false)
        }
        return UserRepositoryImpl(
            preferences, AnalyticsRepositoryImpl(RuntimeEnvironment.getApplication(), scope), scope,
            RemoteConfigRepository(scope, config, Gson()), retrofit.create(AuthorizationApi::class.java), environment,
            retrofit.create(ProfileApi::class.java),
        )
    }

    private fun UserRepositoryImpl.profile(matching: (UserProfile) -> Boolean): UserProfile = runBlocking {
        withTimeout(5000) { userState.first { (it as? Success)?.data?.let { p -> matching(p as UserProfile) } == true } }
            .let { (it as Success).data as UserProfile }
    }

    @Test
    fun createdUserIsStoredEditedAndSignsIn() {
        val users = repository()
        assertEquals(UserSaved, runBlocking { users.createUser("Ann", "secret", "ann-1") })
        val created = users.profile { it.username == "ann-1" }
        assertEquals("Ann", created.displayName)

        assertEquals(UserSaved, runBlocking { users.updateUser("Ann B") })
        assertEquals(created.recordId, users.profile { it.displayName == "Ann B" }.recordId)
        assertEquals("Ann B", server.users.getValue(created.recordId)["display_name"].asString)

        assertTrue(runBlocking { users.authenticate("ann-1", "secret") }.isNotEmpty())
        val refused = runCatching { runBlocking { users.authenticate("ann-1", "wrong") } }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
    }
}
