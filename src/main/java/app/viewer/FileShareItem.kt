/*
 * Pairs a File with a sharePackage string on top of EmptyBase.
 */
package app.viewer

import java.io.File

class FileShareItem(
    val file: File,
    val sharePackage: String
) : EmptyBase()
