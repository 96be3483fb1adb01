/*
 * Gson model carrying optional tags and subtags strings, either of which may be null.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class PreselectedSegmentConfig(
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("subtags")
    val subtags: String?
)
