/*
 * Generic search response that nests the items and their pagination, a total and an offset, under
 * data.
 */
package app.data.impl.api.models

data class SearchPageableResponse<T>(
  val data: Response<T>,
) {
  data class Response<T>(
    val items: List<T>,
    val pagination: Pagination,
  )

  data class Pagination(
    val total: Int,
    val offset: Int,
  )
}
