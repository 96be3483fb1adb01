/*
 * Holds the list of image URLs that Gson parses from an upload response.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("urls")
    val urls: List<String>,
)
