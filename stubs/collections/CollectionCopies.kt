// Stand-in: an unmodifiable copy of a list, under the made-up name collections.CollectionCopies.
package collections

import java.util.Collections

object CollectionCopies {
    @JvmStatic fun copy(list: List<*>): List<*> = Collections.unmodifiableList(ArrayList(list))
}
