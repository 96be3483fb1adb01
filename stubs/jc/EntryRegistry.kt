// Stand-in: a registry of typed entries, under the made-up name jc.EntryRegistry: entries kept in the order they come.
package jc

import app.view.util.TypedEntry

class EntryRegistry {
    val registered = ArrayList<TypedEntry>()

    fun register(entry: TypedEntry) {
        registered.add(entry)
    }

    fun registerAll(entries: List<TypedEntry>) {
        entries.forEach(::register)
    }
}
