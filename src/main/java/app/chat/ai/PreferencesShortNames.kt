package app.chat.ai

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// DataStore's MutablePreferences members under the short names that MagicActionLambda's edits call (c7.b_2 is
// MutablePreferences): e sets a key, d removes one.
internal fun <T> MutablePreferences.e(key: Preferences.Key<T>, value: T) = set(key, value)

internal fun <T> MutablePreferences.d(key: Preferences.Key<T>): T = remove(key)
