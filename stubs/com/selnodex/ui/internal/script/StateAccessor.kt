// Stand-in for the paywall SDK's script state accessor (com.selnodex.ui.internal.script), which no registry serves:
// reads a value of the flow's state by its key.
package com.selnodex.ui.internal.script

fun interface StateAccessor {
    operator fun get(key: String): Any?
}
