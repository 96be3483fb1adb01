package imports

import android.net.Uri

/** A screen that brings in a file the user picked, through its importer. */
interface ImportViewModel {
    val importer: Importer
}

fun interface Importer {
    suspend fun importFrom(uri: Uri)
}
