// Stand-in: OkHttp's RequestBody under the short name the decompiled code uses.
package app.flow.collect

typealias e_2 = okhttp3.RequestBody
