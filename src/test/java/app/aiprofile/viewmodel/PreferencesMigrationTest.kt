package app.aiprofile.viewmodel

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import migration.KeyMigrationFilter
import migration.MigrationKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sharedpreferences.PreferencesMigration
import sharedpreferences.SharedPreferenceKeys

/**
 * The environment preferences store's migration, joined as the store's definition joins it (CoroutineLambda kind 1
 * as the migrate function): SharedPreferences values come over by type, and a key the store already holds keeps its
 * value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesMigrationTest {

    @Test
    fun sharedPreferencesComeOverWithoutOverwritingTheStore() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(SharedPreferenceKeys.keys, Context.MODE_PRIVATE).edit()
            .putString("uuid", "old-uuid").putBoolean("debug", true).putInt("launches", 3)
            .putStringSet("tags", setOf("a", "b")).commit()
        val file = File.createTempFile("environment", ".preferences_pb").also { it.delete() }
        val job = Job()
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { file }.edit { it[stringPreferencesKey("uuid")] = "kept" }
        job.cancel()
        job.join()

        val store = PreferenceDataStoreFactory.create(
            migrations = listOf(
                PreferencesMigration(context, SharedPreferenceKeys.keys, KeyMigrationFilter(MigrationKeys.keys, null, 0), CoroutineLambda(3, null, 1)),
            ),
            scope = CoroutineScope(Dispatchers.IO + Job()),
        ) { file }
        val migrated = store.data.first()

        assertEquals("kept", migrated[stringPreferencesKey("uuid")])
        assertEquals(true, migrated[booleanPreferencesKey("debug")])
        assertEquals(3, migrated[intPreferencesKey("launches")])
        assertEquals(setOf("a", "b"), migrated[stringSetPreferencesKey("tags")])
    }
}
