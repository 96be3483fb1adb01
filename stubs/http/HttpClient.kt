// Stand-in: OkHttp's client under the made-up name that the decompiled definitions use: HttpClient(builder) is
// OkHttpClient's internal constructor from a builder, i.e. build().
package http

import okhttp3.OkHttpClient

fun HttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
