// Stand-in: OkHttp's Interceptor under the short name the decompiled code uses.
package l30

typealias x_2 = okhttp3.Interceptor
