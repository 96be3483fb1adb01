package app.preferences

/** Environment prefs data. */
data class EnvironmentPrefs(
  val uuid: String?,
  val isFirstStart: Boolean?,
)
