// Stand-in: OkHttp's HttpLoggingInterceptor and its Level under the made-up names that the Koin definitions use
// (app/di2/SingletonFactory.kt); headersToRedact reads and extends the interceptor's own redacted set.
package logging

import okhttp3.logging.HttpLoggingInterceptor

typealias LoggingInterceptor = HttpLoggingInterceptor
typealias LogLevel = HttpLoggingInterceptor.Level

/** The header names whose values the interceptor hides; setting adds each name to the interceptor's set. */
@Suppress("UNCHECKED_CAST")
var HttpLoggingInterceptor.headersToRedact: Set<String>
    get() = HttpLoggingInterceptor::class.java.getDeclaredField("headersToRedact").apply { isAccessible = true }.get(this) as Set<String>
    set(value) = value.forEach(::redactHeader)
