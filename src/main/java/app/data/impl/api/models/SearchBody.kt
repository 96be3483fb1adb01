package app.data.impl.api.models

import xp.b_2

data class SearchBody(
  @b_2("query") val query: String,
  @b_2("paging")
  val paging: Paging,
) {
  /**
   * perPage is sent under the key page_size, not per_page, so renaming it needs no change on the
   * wire.
   */
  class Paging(
    @b_2("page")
    val page: Int,
    @b_2("page_size")
    val perPage: Int,
  )
}
