package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import serialization.SerializedKey

@Parcelize
data class MagicAudioData(@SerializedKey("artist") val artist: String, @SerializedKey("created") val created: String, @SerializedKey("file_url") val fileUrl: String, @SerializedKey("id") val id: String, @SerializedKey("music_url") val musicUrl: String, @SerializedKey("title") val title: String, @SerializedKey("updated") val updated: String) : Parcelable {
    /**
     * Every key is read with getString, so a missing key throws JSONException. org.json also turns
     * non-string values such as numbers into strings.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        json.getString("artist"),
        json.getString("created"),
        json.getString("file_url"),
        json.getString("id"),
        json.getString("music_url"),
        json.getString("title"),
        json.getString("updated")
    )
}
