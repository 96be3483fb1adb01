// Stand-in: the crash reporter's stream helpers under the made-up name ioutil.StreamUtils.
package ioutil

import android.util.Log
import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    @JvmStatic fun readToString(input: InputStream): String = input.bufferedReader().readText()

    @JvmStatic fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
