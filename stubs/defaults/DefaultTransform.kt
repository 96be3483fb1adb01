// Stand-in: the crash reporter's default settings transform (an unknown settings version: the default hour's cache),
// under the made-up name defaults.DefaultTransform.
package defaults

import measurement.TimeSource
import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform

class DefaultTransform(@JvmField val kind: Int) : SettingsTransform {
    override fun fromJson(time: TimeSource?, json: JSONObject): SettingsData {
        val now = time?.currentTimeMillis() ?: System.currentTimeMillis()
        return SettingsData(now + 3600 * 1000L, 3600, json)
    }
}
