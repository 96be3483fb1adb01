/*
 * Returns the row count changed by the connection's latest write statement.
 */
package app.core

import androidx.sqlite.SQLiteConnection

fun countChanges(connection: SQLiteConnection): Int = connection.prepare(
    "SELECT changes()"
).use { cursor ->
    cursor.step()
    cursor.getLong(0).toInt()
}
