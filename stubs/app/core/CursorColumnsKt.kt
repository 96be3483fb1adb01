// Stands in for Room's getColumnIndexOrThrow (a result column's index by name, the backtick-quoted name too) under the
// made-up name app.core.CursorColumnsKt, over the app's db2.SqlCursor.
package app.core

import db2.SqlCursor

object CursorColumnsKt {
    /** The index of the column [name] in [cursor]'s result; throws IllegalArgumentException if there is none. */
    @JvmStatic fun getColumnIndexOrThrow(cursor: SqlCursor, name: String): Int {
        val names = (0 until cursor.columnCount).map { cursor.getColumnName(it) }
        val index = names.indexOf(name).takeIf { it >= 0 } ?: names.indexOf("`$name`")
        require(index >= 0) { "Column '$name' does not exist. Available columns: [${names.joinToString()}]" }
        return index
    }
}
