// Stand-in: AndroidX HandlerCompat's API 28 helper under the made-up name that createHandler uses.
package handlers

import android.os.Handler
import android.os.Looper

object HandlerApi28 {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
