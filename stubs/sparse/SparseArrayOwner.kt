// Stand-in: the owner of a LongSparseArray that a posted task fills (a media session's queue of items by id), under
// the made-up name that DispatchRunnable uses.
package sparse

import android.util.LongSparseArray

class SparseArrayOwner {
    val items = LongSparseArray<Any?>()
}
