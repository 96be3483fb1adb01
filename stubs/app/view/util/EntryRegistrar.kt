// Stand-in: what takes entries (one, or a group's), under the made-up names app.view.util.EntryRegistrar,
// TypedEntry and EntryGroup; the default entry is none.
package app.view.util

import androidx.fragment.app.t0_2

interface EntryRegistrar {
    companion object {
        @JvmField
        val DEFAULT: t0_2? = null
    }
}

interface TypedEntry

interface EntryGroup {
    val entries: List<TypedEntry>
}
