/*
 * Base type for settings identified by a string key with a selected flag.
 */
package app.keyed

abstract class KeyedSetting(val key: String, val selected: Boolean)
