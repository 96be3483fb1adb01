// Stand-in: the crash reporter's settings transform for settings version 3 (cache_duration seconds from the JSON,
// expiring that long after now), under the made-up name convert.Converters; pathOf: a file as Okio's path.
package convert

import measurement.TimeSource
import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform

class Converters(@JvmField val kind: Int) : SettingsTransform {
    override fun fromJson(time: TimeSource?, json: JSONObject): SettingsData {
        val seconds = json.optInt("cache_duration", 3600)
        val now = time?.currentTimeMillis() ?: System.currentTimeMillis()
        return SettingsData(json.optLong("expires_at", now + seconds * 1000L), seconds, json)
    }

    companion object {
        /** A file as Okio's path (the class-path file system's roots). */
        @JvmStatic fun pathOf(file: java.io.File): okio.Path = okio.Path.Companion.run { file.toOkioPath() }
    }
}
