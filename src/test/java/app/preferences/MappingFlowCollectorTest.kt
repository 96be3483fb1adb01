package app.preferences

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.google.protobuf.e6_2
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The preferences store's uid, written by the dashboard's edit and read back as the environment prefs. */
class MappingFlowCollectorTest {

    private fun environment(source: Flow<Preferences>): List<EnvironmentPrefs> = runBlocking {
        val out = mutableListOf<EnvironmentPrefs>()
        source.take(1).collect(MappingFlowCollector(kotlinx.coroutines.flow.FlowCollector<EnvironmentPrefs> { out += it }, 1))
        out
    }

    @Test
    fun uidWrittenByTheSubtagEditIsReadBack() = runBlocking {
        val file = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
        val job = Job()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { file }
        e6_2.j(store) { DashboardSubtagUpdater("tag-7").updateUid(it) }

        assertEquals(listOf(EnvironmentPrefs("tag-7", true)), environment(store.data))

        // A null uid removes the key again.
        e6_2.j(store) { DashboardSubtagUpdater(null).updateUid(it) }
        assertEquals(listOf(EnvironmentPrefs(null, true)), environment(store.data))
        job.cancel()
    }

    @Test
    fun anUnreadableStoreReadsAsEmptyAndOtherFailuresEndTheFlow() {
        val broken = flow<androidx.datastore.preferences.core.MutablePreferences> { throw IOException("disk") }
        assertEquals(listOf(EnvironmentPrefs(null, true)), environment(broken.catch { IoErrorRecovery(this, it) }))

        val failing = flow<androidx.datastore.preferences.core.MutablePreferences> { throw IllegalStateException("bug") }
        val error = runCatching { environment(failing.catch { IoErrorRecovery(this, it) }) }.exceptionOrNull()
        assertEquals("bug", error?.message)
    }
}
