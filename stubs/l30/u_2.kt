// Stand-in: OkHttp's Headers under the short name the decompiled code uses: size, a = get(name); headers = the
// real ones.
package l30

import okhttp3.Headers

class u_2(val headers: Headers) {
    fun size() = headers.size
    fun a(name: String): String? = headers[name]
}
