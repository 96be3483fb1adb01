/*
 * Result state that carries the finished reel file and prints itself as Shown(result=…).
 */
package app.viewer

import java.io.File

data class ShownResult(
    val result: File,
) : ScanResult() {
    override fun toString(): String = "Shown(result=$result)"
}
