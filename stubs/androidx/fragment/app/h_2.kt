// Stand-in: small runnables that the shrinker merged under the short name androidx.fragment.app.h_2 (its target a, and
// kind, which tells which). Kind 24 is what MediaSourceWrapper.onEnded posts on its frame handler's executor (the
// handler's listener told that the frames ended); the frame handler (frames.FrameHandler) is nowhere in the tree, so
// no kind can run here yet.
package androidx.fragment.app

class h_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("h_2 kind $kind")
}
