/*
 * Category title as a screen state, keyed "header_" plus category id.
 */
package app.home.items

data class Header(
    val title: String,
    val categoryId: String,
) : ScreenState("header_$categoryId", false)
