// Stand-in: the HTTP log writer that the Koin definitions hand to OkHttp's logging interceptor, under its made-up
// name; each line goes to OkHttp's own platform log.
package logs

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger(val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) = HttpLoggingInterceptor.Logger.DEFAULT.log(message)
}
