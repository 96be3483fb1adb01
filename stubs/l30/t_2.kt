// Stand-in: OkHttp's Headers.Builder under the short name the decompiled code uses: c = add(name, value).
package l30

import okhttp3.Headers

class t_2 {
    val builder = Headers.Builder()

    fun c(name: String, value: String) = apply { builder.add(name, value) }
}
