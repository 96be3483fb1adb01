// Stands in for DataStore's SharedPreferences migration check (the should-run function that
// SharedPreferencesMigration builds from the keys to migrate) and its keys, under made-up names of package migration.
package migration

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The keys to migrate: none named, which means all of them. */
object MigrationKeys {
    @JvmField val keys: Set<String> = emptySet()
}

/** Runs the migration while all keys are wanted, or while one of [keys] is still missing from the store. */
class KeyMigrationFilter(private val keys: Set<String>, completion: Continuation<*>?, index: Int) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        if (keys.isEmpty()) return true
        val present = preferences.asMap().keys.map { it.name }.toSet()
        return keys.any { it !in present }
    }
}
