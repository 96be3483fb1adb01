// Stand-in: OkHttp's OkHttpClient under the short name the decompiled code uses; e0_2(builder) = builder.build().
package l30

typealias e0_2 = okhttp3.OkHttpClient

fun e0_2(builder: d0_2): okhttp3.OkHttpClient = builder.builder.build()
