/*
 * Removes the synchronisation triggers that Room creates for FTS tables from the connected SQLite
 * database, by finding them by name prefix in sqlite_master.
 */
package app.core

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val existingTriggers = buildList {
        // All names are read and the statement closed before any DROP runs, so the schema is not
        // changed while the query is still stepping.
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    for (triggerName in existingTriggers) {
        if (triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}
