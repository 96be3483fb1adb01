// Stand-in: DataStore's empty preferences (emptyPreferences) under the short name that the decompiled code calls.
package mq

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.mutablePreferencesOf

object d_2 {
    /** An empty preferences value, as the mutable type that the preferences flow carries. */
    @JvmStatic fun f(): MutablePreferences = mutablePreferencesOf()
}
