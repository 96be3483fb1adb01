package app.account

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.chat.components.appBuild
import app.preferences.PreferenceFlagReader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import media.BuildType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The install's identity: one uuid kept in the environment store, and the stored user read from it with the default
 * user's fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserIdentityProviderTest {
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun uuidIsKeptAndTheUserComesFromIt() = runBlocking {
        appBuild = BuildType.RELEASE
        val dir = File.createTempFile("env", "").also { it.delete(); it.mkdirs() }
        val reader = PreferenceFlagReader(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "env.preferences_pb") })
        val app = RuntimeEnvironment.getApplication()
        val first = UserIdentityProvider(app, scope, reader)
        val uuid = first.getCachedUuid()
        assertEquals(uuid, UserIdentityProvider(app, scope, reader).getCachedUuid())

        // The stored user, not the default one that fetchUser waits past.
        val user = first.fetchUser(200L)
        assertFalse(user.isDefaultConfig)
        assertEquals(uuid, user.uuid)
        assertEquals(UserIdentityProvider.hashUid(uuid), user.password)
        assertEquals("User" + uuid.takeLast(8), user.displayName)
        assertEquals((uuid.hashCode() and 0x7fffffff) % 2, user.groupId)
    }
}
