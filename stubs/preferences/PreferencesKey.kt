// Stand-in: DataStore's Preferences.Key under the made-up name that the utilities build keys by.
package preferences

typealias PreferencesKey = androidx.datastore.preferences.core.Preferences.Key<Any>
