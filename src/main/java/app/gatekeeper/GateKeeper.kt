/*
 * Holds a named boolean value; equality compares both name and value.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
