// Stand-in: androidx.lifecycle.MutableLiveData under its short name l0 (k: setValue).
package androidx.lifecycle

open class l0 : i0_2() {
    fun k(value: Any?) = setValue(value)
}
