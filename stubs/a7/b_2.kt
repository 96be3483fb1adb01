// Stand-in: DataStore's helper that deletes a migrated SharedPreferences file, under the short name a7.b_2 (a).
package a7

import android.content.Context

object b_2 {
    @JvmStatic
    fun a(context: Context, name: String) {
        context.deleteSharedPreferences(name)
    }
}
