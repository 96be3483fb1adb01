// Stand-in: OkHttp's RequestBody class under the short name the decompiled code uses; Companion = its companion,
// that the n0_2 helpers take.
package l30

object o0_2 {
    @JvmField
    val Companion = okhttp3.RequestBody.Companion
}
