/*
 * Holds the base URL for your shot items as a plain class without data-class equality.
 */
package app.analytics.events

class YourShotItemsConfig(val yourShotItemsBaseURL: String)
