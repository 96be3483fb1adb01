// Stand-in: DataStore's Preferences.Key under the short name that the decompiled code builds keys with.
package c7

typealias f_2<T> = androidx.datastore.preferences.core.Preferences.Key<T>
