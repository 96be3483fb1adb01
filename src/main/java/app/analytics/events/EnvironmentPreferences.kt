package app.analytics.events

/**
 * isFirstStart is nullable, so it can be unknown as well as true or false.
 */
data class EnvironmentPreferences(
    val uuid: String,
    val isFirstStart: Boolean?,
    val groupId: Int,
    val password: String,
    val displayName: String,
    val isDefaultConfig: Boolean
) {
    /** True once the stored user is loaded (not the default one made while waiting for it). */
    val isEnabled: Boolean get() = !isDefaultConfig
}
