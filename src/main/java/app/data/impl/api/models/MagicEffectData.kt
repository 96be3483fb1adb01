/*
 * Models one named effect with a style id, an optional animation style and optional extra style
 * names. It is built by Gson, by the JSONObject constructor, or from an array element via parse.
 */
package app.data.impl.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.annotations.SerializedName

@Parcelize
data class MagicEffectData(@SerializedName("name") val name: String, @SerializedName("animation_style_id") val animationStyleId: String?, @SerializedName("style_id") val styleId: String, @SerializedName("additional_styles") val additionalStyles: List<String>?) : Parcelable {
    /**
     * animation_style_id is typed nullable yet read with getString, so a missing key still throws.
     * optJSONArray gives null when additional_styles is absent or not an array, which leaves the
     * list null.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        json.getString("name"),
        json.getString("animation_style_id"),
        json.getString("style_id"),
        json.optJSONArray("additional_styles")?.mapIndexed { i, jsonArray ->
            jsonArray.getString(i)
        }
    )

    /**
     * parse throws JSONException when index is out of range or that element is not an object.
     */
    companion object {
        /** The effect at [index] of a JSON array of effects. */
        @JvmStatic
        fun parse(index: Int, array: org.json.JSONArray) = MagicEffectData(array.getJSONObject(index))
    }
}
