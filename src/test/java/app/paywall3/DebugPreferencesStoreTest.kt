package app.paywall3

import androidx.datastore.core.DataStoreFactory
import app.preferences.AppPreferencesRepository
import app.preferences.DebugPreferencesSerializer
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug payment overrides kept in the debug preferences store: each one is kept apart from the others, and fetch clears it. */
@RunWith(RobolectricTestRunner::class)
class DebugPreferencesStoreTest {
    @Test
    fun overridesAreKeptApartAndFetchClearsThem() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val dir = Files.createTempDirectory("debug-prefs").toFile()
        val store = AppPreferencesRepository(
            DataStoreFactory.create(DebugPreferencesSerializer(), scope = scope) { dir.resolve("debug.pb") },
        )
        val purchases = DebugPreferences(store)
        val counter = DebugCounterPreferences(store)

        assertNull(purchases.value.first())
        purchases.submit(true)
        counter.submit(3)
        assertEquals(true, purchases.value.first())
        assertEquals(3, counter.value.first())

        purchases.fetch()
        assertNull(purchases.value.first())
        assertEquals(3, counter.value.first())
        counter.fetch()
        assertEquals(0, counter.value.first())
        scope.cancel()
    }
}
