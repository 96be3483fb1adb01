// Stands in for foundation's UndoManager entry (an undo or redo stack's link: y the next entry, value its TextFieldValue)
// under the short name m2.k_2 that the decompiled undo and redo build it by: m2.k_2(kind, next, value).
package m2

class UndoEntry(override val y: Any?, @JvmField val value: Any?) : k_2 {
    /** An entry takes no changes; it is only read. */
    override fun a(change: Any?) = Unit
}

fun k_2(kind: Int, next: Any?, value: Any?): k_2 = UndoEntry(next, value)
