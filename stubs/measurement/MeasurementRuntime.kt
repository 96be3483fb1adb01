// Stand-in: the measurement SDK's runtime in a service (one per process, with its logger), its network callbacks
// and its clock, under the made-up names of measurement.
package measurement

import android.util.Log

class MeasurementLogger {
    fun log(message: String) {
        Log.v("FA", message)
    }
}

class MeasurementRuntime private constructor(@JvmField val context: Any?) {
    @JvmField val logger = MeasurementLogger()

    companion object {
        @Volatile private var instance: MeasurementRuntime? = null

        @JvmStatic fun getInstance(context: Any?, parameters: Any?, deviceId: Any?): MeasurementRuntime =
            instance ?: synchronized(this) { instance ?: MeasurementRuntime(context).also { instance = it } }

        @JvmStatic fun checkInitialized(part: Any?) {
            if (part == null) throw IllegalStateException("Component not created")
        }
    }
}

interface ResponseCallback {
    fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String?, String?>?)
}

interface ResponseHandler {
    fun handleResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String?, String?>?)
}

fun interface TimeSource {
    fun currentTimeMillis(): Long
}
