/*
 * Appends one cell to a copy of the preferences proto's saved cells and returns that copy.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto

class AddSavedCellEdit(private val cell: String) {
  suspend operator fun invoke(preferences: AppPreferencesProto): AppPreferencesProto {
    val edit = AppPreferencesProto.newBuilder(preferences)
    // A repeated-field add never deduplicates.
    edit.addSavedCells(cell)
    return edit.build()
  }
}
