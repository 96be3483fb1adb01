// Stand-in: an operation of fragment's special-effects controller (internal in fragment 1.8.5), under its short name
// k2_2: the fragment it moves and the state it moves it to.
package androidx.fragment.app

open class k2_2(val fragment: Fragment, val finalState: String) {
    override fun toString() = "Operation {${Integer.toHexString(System.identityHashCode(this))}} {finalState = $finalState} {fragment = $fragment}"
}
