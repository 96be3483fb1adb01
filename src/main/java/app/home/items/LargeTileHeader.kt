/*
 * Title state for a category's large tile, keyed "large_header_" plus category id.
 */
package app.home.items

data class LargeTileHeader(
    val title: String,
    val categoryId: String,
) : ScreenState("large_header_$categoryId", false)
