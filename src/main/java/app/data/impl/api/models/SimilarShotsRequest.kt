/*
 * Gson request body naming a selected template, a top_k count and an offset.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class SimilarShotsRequest(
    @SerializedName("selected_template")
    val selectedTemplate: String,
    @SerializedName("top_k")
    val topK: Int,
    @SerializedName("offset")
    val offset: Int
)
