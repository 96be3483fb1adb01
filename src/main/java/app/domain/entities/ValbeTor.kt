/*
 * Pairs a string id with a Magic value in one immutable data class.
 */
package app.domain.entities

data class ValbeTor(val id: String, val magic: Magic)
