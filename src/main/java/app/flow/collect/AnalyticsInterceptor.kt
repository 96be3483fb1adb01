package app.flow.collect

import app.domain.repositories.AnalyticsRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** The other names under which the app's modules add or register this interceptor to its clients. */
typealias ErrorInterceptor = AnalyticsInterceptor
typealias RequestInterceptor = AnalyticsInterceptor

/** Reports each request that fails, by an error status or on the way, to the analytics sink; the response goes on as it is. */
class AnalyticsInterceptor(private val analytics: AnalyticsRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val name = "${request.method} ${request.url.encodedPath}"
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            analytics.logError("$name failed", e)
            throw e
        }
        if (!response.isSuccessful) analytics.logError("$name: HTTP ${response.code}", null)
        return response
    }
}
