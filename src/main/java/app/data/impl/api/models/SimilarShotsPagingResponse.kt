/*
 * Gson-mapped page of results, reading items from "templates" plus paging fields has_more and
 * next_offset.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class SimilarShotsPagingResponse<T>(
    @SerializedName("templates")
    val items: List<T>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("next_offset")
    val nextOffset: Int?,
)
