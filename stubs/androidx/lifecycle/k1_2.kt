// Stands in for AndroidX lifecycle's MutableLiveData under the short name androidx.lifecycle.k1_2 (ValueCollector kind 6
// sets its value). The recovered paging code reads the same name as paging's cached page-event flow (internal there):
// [y] the shared source each indexed page event is emitted to, [x] the page controller that records it, [Y] its job.
package androidx.lifecycle

open class k1_2(@JvmField val y: Any? = null, @JvmField val x: Any? = null, @JvmField val Y: Any? = null) : MutableLiveData<Any?>() {
    /** An image the reader handed over (CameraX's capture pipeline, MultiCallbackAdapter's default processImage): posted as the value. */
    open fun y(image: Any?) = postValue(image)
}
