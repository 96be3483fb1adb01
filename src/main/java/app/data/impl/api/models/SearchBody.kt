/*
 * Search request body: a query plus paging, where Paging.perPage is sent under the JSON key
 * page_size rather than per_page.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class SearchBody(
  @SerializedName("query") val query: String,
  @SerializedName("paging")
  val paging: Paging,
) {
  class Paging(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val perPage: Int,
  )
}
