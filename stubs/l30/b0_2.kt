// Stand-in: OkHttp's MultipartBody.Part under the short name the decompiled code uses; b0_2(headers, body) =
// Part.create.
package l30

import okhttp3.MultipartBody
import okhttp3.RequestBody

typealias b0_2 = MultipartBody.Part

fun b0_2(headers: u_2, body: RequestBody): MultipartBody.Part = MultipartBody.Part.create(headers.headers, body)
