// Stand-in: DataStore's SharedPreferencesView (the migrated SharedPreferences that a migrate function reads) under the
// short name that the decompiled code uses.
package a7

typealias f_2 = androidx.datastore.migrations.SharedPreferencesView
