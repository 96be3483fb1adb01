/*
 * Holds a category's list of cell items as one state, keyed "cells_" plus category id.
 */
package app.home.items

import dashboard.MagicCellItem

data class Cells(
    val categoryId: String,
    val items: ArrayList<MagicCellItem>,
) : ScreenState("cells_$categoryId", true)
