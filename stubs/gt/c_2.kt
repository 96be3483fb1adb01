// Stand-in: the short-named database holder that UiUtils.queryWithCursor queries: f() is its open database; queries
// open under the class-wide lock y.
package gt

import android.database.sqlite.SQLiteDatabase

class c_2(private val database: SQLiteDatabase) {
    fun f(): SQLiteDatabase = database

    companion object {
        @JvmField val y = Any()
    }
}
