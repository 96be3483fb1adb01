package app.account

import app.analytics.events.EnvironmentPreferences

/** The device's user (uuid, group, password, display name), waited for up to a time. */
interface EnvironmentRepository {
    suspend fun fetchUser(timeoutMillis: Long = 5000): EnvironmentPreferences
}
