// Stand-in: androidx.lifecycle.LiveData under its short name i0_2 (f: observeForever, i: removeObserver).
package androidx.lifecycle

abstract class i0_2 : LiveData<Any?>() {
    @Suppress("UNCHECKED_CAST")
    fun f(observer: Any?) = observeForever(observer as Observer<in Any?>)

    @Suppress("UNCHECKED_CAST")
    fun i(observer: Any?) = removeObserver(observer as Observer<in Any?>)
}
