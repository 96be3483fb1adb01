// Stand-in: OkHttp's RequestBody.Companion helpers under the short name the decompiled code uses: a = a string's
// body of the given type (toRequestBody), d = the same with no type (the companion's call with its defaults).
package l30

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object n0_2 {
    @JvmStatic
    fun a(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)

    @JvmStatic
    fun d(companion: RequestBody.Companion, content: String): RequestBody = content.toRequestBody(null)
}
