package app.valbeza.paywall

import java.io.InputStream
import java.io.OutputStream

/** Copies a stream into another, as the media savers and the profile uploader call it. */
object StreamCopier {
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
