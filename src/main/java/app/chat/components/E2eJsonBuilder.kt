package app.chat.components

import app.logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds a JSON string holding the current time under the "init" key.
 *
 * If the value can't be added, the failure is logged and the JSON of the
 * object as it stands is returned.
 */
fun createE2eJson(): String {
    val e2e = JSONObject()
    try {
        e2e.put("init", System.currentTimeMillis())
    } catch (e: JSONException) {
        Logger.logError("r", "Failed to create e2e JSON", e)
    }
    // If put fails, this returns "{}", since the object holds no other key.
    return e2e.toString()
}
