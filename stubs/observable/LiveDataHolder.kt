// Stand-in: CameraX's LiveDataObservable (an observable backed by a LiveData of results) under the made-up name that
// DispatchRunnable uses.
package observable

import androidx.lifecycle.MutableLiveData

class LiveDataHolder {
    val liveData = MutableLiveData<Any?>()
}
