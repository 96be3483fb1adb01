package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Built from a JSON object whose "urls" key holds a list of strings.
 */
data class UploadImageResponse(
    @SerializedKey("urls")
    val urls: List<String>,
)
