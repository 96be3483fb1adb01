// Stand-in: a paging source's invalidation tracking under its short name: [b] the observer (its `a.b` the invalid
// flag, `b()` its invalidation), [g] whether the source has loaded.
package bb

import java.util.concurrent.atomic.AtomicBoolean

class e_2(@JvmField val b: Observer, @JvmField val g: AtomicBoolean = AtomicBoolean(false)) {
    class Flag {
        @Volatile @JvmField var b: Boolean = false
    }

    class Observer(@JvmField val a: Flag = Flag(), private val onInvalidated: () -> Unit = {}) {
        fun b() {
            a.b = true
            onInvalidated()
        }
    }
}
