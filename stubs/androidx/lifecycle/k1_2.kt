// Stands in for AndroidX lifecycle's MutableLiveData under the short name androidx.lifecycle.k1_2.
package androidx.lifecycle

typealias k1_2 = MutableLiveData<Any?>
