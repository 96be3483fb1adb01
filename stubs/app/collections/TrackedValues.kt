// Stands in for androidx.collection's MutableScatterSet (the runtime's set of modified values) under the made-up name
// app.collections.TrackedValues.
package app.collections

typealias TrackedValues = androidx.collection.MutableScatterSet<Any>
