// Stands in for DataStore's DataStore, Serializer and DataStoreFactory under the made-up names of package datastore.
package datastore

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope

typealias DataStore<T> = androidx.datastore.core.DataStore<T>

typealias StoreSerializer<T> = androidx.datastore.core.Serializer<T>

object StoreFactory {
    /** DataStoreFactory.create with no migrations: the store of [serializer]'s type in the file [produceFile] gives, on [scope]. */
    @JvmStatic fun <T> create(
        serializer: StoreSerializer<T>,
        corruptionHandler: ReplaceFileCorruptionHandler<*>?,
        scope: CoroutineScope,
        produceFile: () -> Any,
    ): DataStore<T> {
        @Suppress("UNCHECKED_CAST")
        return DataStoreFactory.create(serializer, corruptionHandler as ReplaceFileCorruptionHandler<T>?, emptyList(), scope) { produceFile() as File }
    }
}
