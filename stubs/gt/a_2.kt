// Stand-in: the short-named cursor wrapper that UiUtils.queryWithCursor hands to its action.
package gt

import android.database.Cursor

class a_2(@JvmField val cursor: Cursor)
