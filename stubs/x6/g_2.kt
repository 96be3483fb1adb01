// Stand-in: AndroidX DataStore under the short name that the decompiled code uses; `a` is its updateData.
package x6

import androidx.datastore.core.DataStore

typealias g_2<T> = DataStore<T>

suspend fun <T> g_2<T>.a(transform: (T) -> T): T = updateData { transform(it) }
