package app.di.modules

import android.util.Log

/** Logs how long the remote config's fetch took since [start] (milliseconds of the clock). */
class FetchSuccessCallback(private val start: Long) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Log.d("FirebaseConfig", "FirebaseConfig fetched in ${System.currentTimeMillis() - start} ms")
    }
}
