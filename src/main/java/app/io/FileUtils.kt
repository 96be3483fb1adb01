package app.io

import java.io.File

/** File moves that a plain rename can't make (another volume, a target in the way). */
object FileUtils {
    /** Copies [source] over [target]; the caller deletes the source. */
    @JvmStatic
    fun move(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
