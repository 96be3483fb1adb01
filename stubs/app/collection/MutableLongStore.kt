// Stand-in: a long-keyed map (androidx.collection's LongSparseArray) under the made-up name app.collection.MutableLongStore.
package app.collection

typealias MutableLongStore = androidx.collection.LongSparseArray<Any?>
