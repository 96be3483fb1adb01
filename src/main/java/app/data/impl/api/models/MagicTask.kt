/*
 * Event id and video URL, built from JSON; a missing key throws JSONException.
 */
package app.data.impl.api.models

import org.json.JSONObject

data class MagicTask(
    val eventId: String,
    val videoUrl: String
) {
    constructor(json: JSONObject) : this(
        eventId = json.getString("event_id"),
        videoUrl = json.getString("video_url")
    )
}
