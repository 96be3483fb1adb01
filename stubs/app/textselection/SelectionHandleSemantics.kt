// Stands in for foundation's selection-handle semantics (where a handle is anchored, and the semantics key that
// describes a handle) under the made-up names app.textselection.AnchorPosition and app.textselection.ChatColumnKt.
package app.textselection

import androidx.compose.ui.semantics.SemanticsPropertyKey

enum class AnchorPosition { Left, Middle, Right }

object ChatColumnKt {
    /** The semantics entry that describes a text handle: which one, where, how anchored, whether shown. */
    @JvmField val handleInfoKey = SemanticsPropertyKey<Any?>("SelectionHandleInfo")
}
