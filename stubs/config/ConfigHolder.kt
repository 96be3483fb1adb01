// Stand-in: the help-desk SDK's generic data manager (its store, a com.google.firebase.messaging.z_2), under the
// made-up name config.ConfigHolder.
package config

class ConfigHolder(@JvmField val store: Any)
