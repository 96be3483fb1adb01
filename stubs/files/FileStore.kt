// Stand-in: the crash reporter's file store (its folder under the app's files), under the made-up name
// files.FileStore.
package files

import java.io.File

class FileStore(@JvmField val filesDir: Any)
