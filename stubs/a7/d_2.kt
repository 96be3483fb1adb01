// Stand-in: DataStore's SharedPreferencesMigration (its fields are private in the library) under the short name a7.d_2,
// as its merged clean-up step (DispatchCoroutine kind 8) reads it: the context [c] and file name [d] it was made from,
// the migrated SharedPreferences [e] and the keys to migrate [f] (null for all). No app code makes one: DataStore runs
// its own migrations.
package a7

import android.content.Context
import android.content.SharedPreferences

class d_2(
    @JvmField val c: Context?,
    @JvmField val d: String?,
    @JvmField val e: Lazy<SharedPreferences>,
    @JvmField val f: MutableSet<String>?,
)
