// Stand-in for the paywall SDK's handler of one media file (com.selnodex.ui.internal.cache), which no registry serves:
// it fetches the file at one address into the media cache (once; later calls find it there) and hands the cached
// file, or the failure, to its callbacks.
package com.selnodex.ui.internal.cache

import java.io.File
import java.net.URL
import java.util.UUID

class SingleMediaHandler(private val url: String, private val cacheDir: File) {
    fun handle(onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
        val file = File(cacheDir, UUID.nameUUIDFromBytes(url.toByteArray()).toString())
        val result = runCatching {
            if (!file.exists()) {
                cacheDir.mkdirs()
                val part = File(cacheDir, file.name + ".part")
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(file)) throw java.io.IOException("Cannot keep $url in the cache")
            }
            file
        }
        result.fold(onSuccess, onError)
    }

    companion object {
        /** The callbacks as the recovered dispatcher casts them: Java's Function1. */
        @JvmStatic fun a(
            handler: SingleMediaHandler,
            onSuccess: kotlin.jvm.functions.Function1<Any?, Unit>,
            onError: kotlin.jvm.functions.Function1<Any?, Unit>,
        ) = handler.handle({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }
}
