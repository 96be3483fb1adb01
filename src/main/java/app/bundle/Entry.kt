package app.bundle

import entries.BundleStore

/** A log kept in memory, each line with its level. */
class Entry : BundleStore {
    val lines: MutableList<String> = ArrayList()

    fun log(message: String, level: String) {
        lines.add("$level: $message")
    }
}
