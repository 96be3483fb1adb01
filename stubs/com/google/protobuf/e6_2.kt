// Stand-in: DataStore's Preferences edit (androidx.datastore.preferences.core.edit) under the shortened name that the
// decompiled code calls it by.
package com.google.protobuf

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.node.currentValueOf

object e6_2 {
    /** Edits [store] in one transaction: [transform] changes the mutable copy that is then written. */
    @JvmStatic
    suspend fun j(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    /** A composition local's value as a modifier node reads it (Compose's currentValueOf), under the same short class name. */
    @JvmStatic
    fun <T> f(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T =
        node.currentValueOf(local)
}
