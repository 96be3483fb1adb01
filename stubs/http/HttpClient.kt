// Stand-in: OkHttp's client and its builder and interceptor under the made-up names that the decompiled definitions
// use; HttpClient(builder) is OkHttpClient's internal constructor from a builder, i.e. build().
package http

import okhttp3.OkHttpClient

typealias HttpClientBuilder = OkHttpClient.Builder
typealias RequestInterceptor = okhttp3.Interceptor

fun HttpClient(builder: HttpClientBuilder): OkHttpClient = builder.build()
