package settings

import androidx.datastore.preferences.core.stringPreferencesKey

/** The key of the switch setting that the preferences store keeps as a string. */
object StaggeredGridState {
    val switchValue = stringPreferencesKey("switch_value")
}
