package app.preferences

import android.app.Application
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app preferences store: the updates the app runs are written to the file and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesStoreTest {

    @Test
    fun updatesSurviveAFreshStoreOnTheSameFile() = runBlocking {
        val file = File.createTempFile("app_preferences", ".pb").also { it.delete() }
        val job = Job()
        val store = DataStoreFactory.create(AppPreferencesSerializer(), scope = CoroutineScope(Dispatchers.IO + job)) { file }
        store.updateData { LastVersionCodeUpdate(42L).invoke(it) }
        store.updateData { AddSavedCellEdit("a")(it) }
        store.updateData { AddSavedCellEdit("b")(it) }
        store.updateData { SavedCellRemover("a").remove(it) }
        store.updateData { OnboardingAnswersUpdate(linkedMapOf("goal" to "fun")).invoke(it) }
        job.cancel()
        job.join()

        val read = DataStoreFactory.create(AppPreferencesSerializer(), scope = CoroutineScope(Dispatchers.IO + Job())) { file }.data.first()
        assertEquals(42L, read.lastVersionCode)
        assertEquals(listOf("b"), read.savedCellsList)
        assertEquals(mapOf("goal" to "fun"), read.onboardingAnswersMap)
    }

    @Test
    fun unreadableBytesAreCorruption() {
        assertThrows(CorruptionException::class.java) {
            runBlocking { AppPreferencesSerializer().readFrom(byteArrayOf(0x0f).inputStream()) }
        }
    }
}
