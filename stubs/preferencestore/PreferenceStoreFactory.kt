// Stands in for DataStore's PreferenceDataStoreFactory.create (its default-argument form: the last Int marks the
// arguments left to their defaults) under the made-up name preferencestore.PreferenceStoreFactory.
package preferencestore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

object PreferenceStoreFactory {
    /** A preferences store in the file [produceFile] gives; a null handler or migration list is the default (none). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(
        corruptionHandler: ReplaceFileCorruptionHandler<*>?,
        migrations: List<*>?,
        produceFile: () -> Any,
        defaults: Int,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler as ReplaceFileCorruptionHandler<Preferences>?,
        (migrations ?: emptyList<Any>()) as List<DataMigration<Preferences>>,
        produceFile = { produceFile() as File },
    )
}
