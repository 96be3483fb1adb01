// Stand-in: OkHttp's OkHttpClient.Builder under the short name the decompiled code uses: a = addInterceptor,
// b/c/d = connect/read/write timeouts.
package l30

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class d0_2 {
    val builder = OkHttpClient.Builder()

    fun a(interceptor: Interceptor) = apply { builder.addInterceptor(interceptor) }
    fun b(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }
    fun c(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }
    fun d(timeout: Long, unit: TimeUnit) = apply { builder.writeTimeout(timeout, unit) }
}
