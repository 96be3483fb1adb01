/*
 * Looks up a result column's index by exact, case-sensitive name, then tries the backtick-quoted
 * form; getColumnIndexOrThrow turns a miss into an exception listing every column name.
 */
@file:JvmName("CursorColumnsStatements")
package app.core

import androidx.sqlite.SQLiteStatement

fun SQLiteStatement.columnIndexOrQuoted(name: String): Int {
    val id = columnIndexOfExact(name)
    if (id >= 0) return id
    // A lookup for id also matches a column reported as `id`; -1 from both tries means the column
    // is absent.
    return columnIndexOfExact("`$name`")
}

fun SQLiteStatement.columnIndexOfExact(name: String): Int {
    // Linear scan, so the first of several same-named columns wins.
    for (i in 0 until getColumnCount()) {
        if (name == getColumnName(i))
            return i
    }
    return -1
}

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    val id = stmt.columnIndexOrQuoted(name)
    if (id >= 0) return id
    val columnCount = stmt.getColumnCount()
    val names = java.util.ArrayList<String>(columnCount)
    for (i in 0 until columnCount) names += stmt.getColumnName(i)
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [${names.joinToString()}]")
}
