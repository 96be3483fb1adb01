/*
 * Gson-serialized body carrying a person id and its media URLs.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class FinetuneBody(
    @SerializedName("person_id")
    val personId: String,
    @SerializedName("media_urls")
    val mediaUrls: List<String>,
)
