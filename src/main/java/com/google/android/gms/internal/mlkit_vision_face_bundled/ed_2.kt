package com.google.android.gms.internal.mlkit_vision_face_bundled

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * An upload's request body of [bytes] that tells [onProgress] the share of them written so far (a Float from 0 to 1)
 * as each chunk goes out.
 */
class ed_2(private val bytes: ByteArray, private val type: MediaType?, private val onProgress: Function1<*, *>?) : RequestBody() {
    override fun contentType(): MediaType? = type

    override fun contentLength(): Long = bytes.size.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun writeTo(sink: BufferedSink) {
        var written = 0
        while (written < bytes.size) {
            val count = minOf(8192, bytes.size - written)
            sink.write(bytes, written, count)
            written += count
            (onProgress as ((Any?) -> Any?)?)?.invoke(written.toFloat() / bytes.size)
        }
    }

    companion object {
        @JvmStatic
        fun a(bytes: ByteArray, type: MediaType?, onProgress: Function1<*, *>?): RequestBody = ed_2(bytes, type, onProgress)
    }
}
