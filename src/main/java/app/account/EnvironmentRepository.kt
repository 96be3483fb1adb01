package app.account

import android.content.Context
import app.analytics.events.EnvironmentPreferences
import app.preferences.PreferenceFlagReader

/** The device's user (uuid, group, password, display name), waited for up to a time. */
interface EnvironmentRepository {
    val context: Context

    /** The store that the device's user is kept in. */
    val dataSource: PreferenceFlagReader

    suspend fun fetchUser(timeoutMillis: Long = 5000): EnvironmentPreferences
}
