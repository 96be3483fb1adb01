package app.navigation

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.preferences.LastVersionCodeUpdate
import app.preferences.PreferencesRepository

class VersionChecker(val context: Context, val appPreferenceDataStore: PreferencesRepository) {

    /**
     * Checks if the app has been updated since the last recorded version and, if so, records the current one.
     * @return True if the app was updated to a new version code, false otherwise.
     */
    suspend fun checkAppUpdated(): Boolean {
        // Takes only the first emitted snapshot, so this suspends until the store emits once and
        // then stops collecting.
        val lastVersionCode: Long = appPreferenceDataStore.preferencesFlow
            .map { preferences ->
                preferences.lastVersionCode
            }
            .first()

        val currentVersionCode: Long = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            // If this package cannot be resolved, report no update and leave the stored code
            // untouched.
            return false
        }

        // Any difference counts as an update, so a lower code after a downgrade also returns true.
        if (currentVersionCode == lastVersionCode) {
            return false
        } else {
            // Recording the current code makes later calls return false until the version changes
            // again.
            appPreferenceDataStore.runInIo(LastVersionCodeUpdate(currentVersionCode))
            return true
        }
    }
}
