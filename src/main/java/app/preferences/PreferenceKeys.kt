package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's preferences store: the uid, the first start, a switch and the tags seen. */
object PreferenceKeys {
    val uidKey = stringPreferencesKey("uid")
    val firstStartKey = booleanPreferencesKey("first_start")
    val enabledKey = booleanPreferencesKey("enabled")

    /** Whether the tag [tag] has been seen; one key a tag. */
    fun viewedKey(tag: String?): Preferences.Key<Boolean> = booleanPreferencesKey("viewed_$tag")
}
