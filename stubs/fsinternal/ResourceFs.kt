// Stands in for Okio's class-path file system (internal okio.internal.ResourceFileSystem) under the made-up names
// fsinternal.ResourceFs (its class loader, the system file system it reads through, its root) and
// fsinternal.ZipFsOpener (a jar opened as a file system, showing only the entries that the predicate keeps).
package fsinternal

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip

class ResourceFs(@JvmField val classLoader: ClassLoader, @JvmField val systemFs: FileSystem) {
    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}

object ZipFsOpener {
    @JvmStatic
    fun open(zipPath: Path, fileSystem: FileSystem, keep: (Path) -> Boolean): FileSystem =
        object : ForwardingFileSystem(fileSystem.openZip(zipPath)) {
            override fun list(dir: Path) = super.list(dir).filter(keep)
            override fun listOrNull(dir: Path) = super.listOrNull(dir)?.filter(keep)
        }
}
