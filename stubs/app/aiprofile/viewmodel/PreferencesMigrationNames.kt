// Stand-in: the short member names under which CoroutineLambda's SharedPreferences migration (kind 1) calls DataStore's
// SharedPreferencesView, MutablePreferences and Preferences.Key.
package app.aiprofile.viewmodel

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The migrated values as the code reads the view's SharedPreferences (`prefs.all`). */
class SharedPreferencesValues(val all: Map<String, Any?>)

/** The view's values: SharedPreferencesView.getAll, which already keeps only the migrated keys and copies sets. */
val SharedPreferencesView.a: SharedPreferencesValues get() = SharedPreferencesValues(getAll())

/** The view's key filter; getAll has applied it already, so every value it gives passes. */
val SharedPreferencesView.b: Set<String>? get() = null

/** MutablePreferences.asMap. */
fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** MutablePreferences.set. */
fun <T> MutablePreferences.f(key: Preferences.Key<T>, value: T) = set(key, value)

/** Preferences.Key.name. */
val Preferences.Key<*>.a: String get() = name
