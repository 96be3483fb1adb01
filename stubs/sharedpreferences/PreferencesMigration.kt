// Stands in for DataStore's SharedPreferencesMigration (by context and file name, with its should-run check and
// migrate function) and the migrated file's name, under made-up names of package sharedpreferences.
package sharedpreferences

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences

/** The SharedPreferences file that the environment preferences store takes its values from. */
object SharedPreferenceKeys {
    const val keys = "environment_app_preferences"
}

/** [shouldRunMigration] and [migrate] are suspend functions, as decompiled lambdas hand them over. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun PreferencesMigration(context: Context, sharedPreferencesName: String, shouldRunMigration: Any, migrate: Any) =
    SharedPreferencesMigration(
        context, sharedPreferencesName,
        shouldRunMigration = shouldRunMigration as suspend (Preferences) -> Boolean,
        migrate = migrate as suspend (SharedPreferencesView, Preferences) -> Preferences,
    )
