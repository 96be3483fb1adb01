package app.viewer

import java.io.File

/** A prepared file to share with the app of [packageName]; LoadItemJob.load posts it as progress. */
data class ShareFile(
    val file: File,
    val packageName: String,
) : EmptyBase()
