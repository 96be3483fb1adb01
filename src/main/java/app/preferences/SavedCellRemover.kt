/*
 * Returns a proto copy whose saved cells omit every entry equal to the given cell, other entries
 * keeping their order.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SavedCellRemover(private val cell: String) {

    suspend fun remove(proto: AppPreferencesProto) = proto.copy {

        val cells = proto.savedCellsList.filter { it != cell }

        savedCells.clear()

        savedCells.addAll(cells)

    }
}
