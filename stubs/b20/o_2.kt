// Stands in for Kotlin's file utilities (kotlin.io.FilesKt) under the short name b20.o_2.
package b20

import java.io.File

object o_2 {
    /** File.deleteRecursively: the file or directory with all its contents. */
    @JvmStatic fun g(file: File): Boolean = file.deleteRecursively()
}
