// Stand-in: small runnables that the shrinker merged under the short name androidx.lifecycle.o0_2 (its target a, and
// kind, which tells which). Kind 14 (TaskRunner's case 23) is handed to the crash reporter's disk-write worker after
// the user metadata's id is set and marked: it writes that id to the metadata's store. The metadata's class (vn.p_2's
// g.d, its workers wn.e_2) is nowhere in the tree, so no kind can run here yet; TaskRunnable's case 14 only runs one.
package androidx.lifecycle

class o0_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("o0_2 kind $kind")
}
