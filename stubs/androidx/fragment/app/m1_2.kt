// Stand-in: androidx.fragment.app.FragmentManager as its short name m1_2 holds it (e: clearFragmentResultListener).
package androidx.fragment.app

class m1_2(@JvmField val manager: FragmentManager) {
    fun e(requestKey: String) = manager.clearFragmentResultListener(requestKey)
}
