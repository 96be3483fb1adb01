/*
 * Holds two optional user properties, both null unless given.
 */
package app.analytics.events

data class PersistentUserProperties (
  val bannerFixed: String? = null,
  val introPreset: String? = null
){}
