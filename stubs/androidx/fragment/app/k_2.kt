// Stand-in: the transition info that fragment's special-effects controller keeps per operation (internal in
// fragment 1.8.5), under its short name k_2: a() marks the transition complete.
package androidx.fragment.app

open class k_2(private val onComplete: Runnable) {
    fun a() = onComplete.run()
}
