// Stands in for DataStore's store (its data flow) under the made-up name store.StoreImpl.
package store

typealias StoreImpl = androidx.datastore.core.DataStore<Any?>
