// Stand-in: OkHttp's HttpLoggingInterceptor's headersToRedact as the Koin definitions use it (app/di2/SingletonFactory.kt):
// it reads and extends the interceptor's own redacted set.
package logging

import okhttp3.logging.HttpLoggingInterceptor

/** The header names whose values the interceptor hides; setting adds each name to the interceptor's set. */
@Suppress("UNCHECKED_CAST")
var HttpLoggingInterceptor.headersToRedact: Set<String>
    get() = HttpLoggingInterceptor::class.java.getDeclaredField("headersToRedact").apply { isAccessible = true }.get(this) as Set<String>
    set(value) = value.forEach(::redactHeader)
