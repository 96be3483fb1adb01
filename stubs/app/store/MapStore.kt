// Stand-in: Play services' task OnFailureListener under the made-up name the realtime observer uses.
package app.store

typealias MapStore = com.google.android.gms.tasks.OnFailureListener
