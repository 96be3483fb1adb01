// Stand-in: OkHttp's RequestBody under the short name the decompiled code uses.
package l30

typealias o0_2 = okhttp3.RequestBody
