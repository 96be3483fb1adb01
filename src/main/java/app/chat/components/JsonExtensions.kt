package app.chat.components

import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the string value for [name], or null when the object has no such key.
 */
@Throws(JSONException::class)
fun JSONObject.getStringOrNull(name: String): String? {
    // Only a missing key gives null. A present key is read with getString.
    return if (has(name)) getString(name) else null
}
