package app.chat.components

import java.io.File

/** Copies a media file over its target, so that a preview can be the output itself. */
object FileCopier {
    fun copy(source: File, target: File): File = source.copyTo(target, overwrite = true)
}
