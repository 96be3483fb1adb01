/*
 * Models one audio item: artist, title, id, created and updated values, and two URLs. Gson fills
 * it through the serialized names, the JSONObject constructor builds it by hand, and Parcelable
 * lets Android components pass it along.
 */
package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

@Parcelize
data class MagicAudioData(@SerializedName("artist") val artist: String, @SerializedName("created") val created: String, @SerializedName("file_url") val fileUrl: String, @SerializedName("id") val id: String, @SerializedName("music_url") val musicUrl: String, @SerializedName("title") val title: String, @SerializedName("updated") val updated: String) : Parcelable {
    /**
     * Each field is read with getString, so a missing key throws JSONException and no object is
     * built.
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
