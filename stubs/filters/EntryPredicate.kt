// Stands in for Okio's class-path entry filter (a lambda of the internal ResourceFileSystem) under the made-up name
// filters.EntryPredicate: kind 22 keeps every entry but compiled classes.
package filters

import okio.Path

class EntryPredicate(private val kind: Int) : (Path) -> Boolean {
    override fun invoke(path: Path): Boolean {
        check(kind == 22) { "no kind $kind" }
        return !path.name.endsWith(".class", ignoreCase = true)
    }
}
