// Stand-in: DataStore's MutablePreferences under the short name that the decompiled code uses.
package c7

typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
