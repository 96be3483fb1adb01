package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Generic paged response.
 * Supports both "total_pages" and "totalPages" via alternate keys.
 */
data class PageableResponse<T>(
    val items: List<T>,
    val page: Int,
    @field:SerializedName("total_pages", alternate = ["totalPages"]) val totalPages: Int,
    @field:SerializedName("total_items", alternate = ["totalItems"]) val totalItems: Int,
)
