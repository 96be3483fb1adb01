// Stand-in: OkHttp's MediaType.Companion under the short name the decompiled code uses; b = parse
// (toMediaTypeOrNull).
package l30

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object y_2 {
    @JvmStatic
    fun b(value: String): MediaType? = value.toMediaTypeOrNull()
}
