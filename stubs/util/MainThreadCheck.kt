// Stand-in: CameraX's Threads.checkMainThread and a LongSparseArray copy helper under the made-up names of util.
package util

import android.os.Looper
import android.util.LongSparseArray
import sparse.SparseArrayOwner

object MainThreadCheck {
    @JvmStatic fun verify() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

object SparseArrays {
    /** Replaces the owner's items with [values]. */
    @JvmStatic fun apply(owner: SparseArrayOwner, values: LongSparseArray<*>) {
        owner.items.clear()
        for (i in 0 until values.size()) owner.items.put(values.keyAt(i), values.valueAt(i))
    }
}
