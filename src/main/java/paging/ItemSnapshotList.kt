/*
 * Read-only list of loaded items with placeholder counts on both sides; placeholder positions read
 * as null and indexes outside the total size throw.
 */
package paging

class ItemSnapshotList(
    val items: ArrayList<Any?>,
    val placeholdersBefore: Int,
    val placeholdersAfter: Int
) : AbstractList<Any?>() {
    override val size: Int
        get() = placeholdersBefore + items.size + placeholdersAfter

    override fun get(index: Int): Any? {
        if (index < placeholdersBefore || index >= placeholdersBefore + items.size) {
            // Placeholder positions on either side of the loaded items read as null.
            if (index < 0 || index >= this.size) {
                throw IndexOutOfBoundsException(
                    "Illegal attempt to access index $index in ItemSnapshotList of size $size"
                )
            }
            return null
        }
        // Example: with 2 placeholders before, 3 items and 1 after, the size is 6, index 3 reads
        // items[1], and index 5 returns null.
        return items[index - placeholdersBefore]
    }
}
