// Stand-in: OkHttp's Platform (okhttp3.internal.platform.Platform) under the made-up name that ConfigLambda uses; its
// log hands on to the real one.
package platform

class Platform {
    fun log(level: Int, message: String, t: Throwable?) = okhttp3.internal.platform.Platform.get().log(message, level, t)

    companion object {
        val current = Platform()
    }
}
