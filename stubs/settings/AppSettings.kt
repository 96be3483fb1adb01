// Stand-in: the crash reporter's app settings (how often it may fetch them again), under the made-up name
// settings.AppSettings.
package settings

class AppSettings(@JvmField val cacheDurationSeconds: Int = 3600)

/** The crash reporter's settings as read from its JSON (the time they expire, the JSON they came from). */
class SettingsData(@JvmField val expiresAtMillis: Long, @JvmField val cacheDurationSeconds: Int, @JvmField val json: org.json.JSONObject)

/** Turns a settings JSON into settings, at the time the time source gives. */
interface SettingsTransform {
    fun fromJson(time: measurement.TimeSource?, json: org.json.JSONObject): SettingsData
}
