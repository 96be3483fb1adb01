// Stand-in: DataStore's Preferences edit (androidx.datastore.preferences.core.edit) under the shortened name that the
// decompiled code calls it by.
package com.google.protobuf

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object e6_2 {
    /** Edits [store] in one transaction: [transform] changes the mutable copy that is then written. */
    @JvmStatic
    suspend fun j(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
