// Stand-in: the short-named helper that UiUtils.getCachedHelper keeps per database: it is bound to the database (x).
package mb

import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val x: SQLiteDatabase)
