/*
 * Sums up a list of crash files in one log line, counting files with the .otlp suffix against the
 * rest. It also picks out the files without that suffix that are at least minAge old.
 */
package app.core

import app.crash.CrashFile

internal fun describeInventory(
    label: String,
    now: Long,
    entries: List<CrashFile>,
    path: String,
): String {
    if (entries.isEmpty()) {
        return "OneSignal: Crash storage inventory [$label] ($path): empty"
    }

    val otlpCount = entries.count { isOtlpFile(it.name) }
    val legacyCount = entries.size - otlpCount
    val detail = entries.take(20).joinToString("; ") { it.describe(now) }
    // At most 20 entries are listed in detail; with 25 entries the tail reads …(+5 more).
    val tail = if (entries.size > 20) " …(+${entries.size - 20} more)" else ""

    return "OneSignal: Crash storage inventory [$label] ($path): total=${entries.size} otlp=$otlpCount legacy=$legacyCount [$detail]$tail"
}

internal fun isOtlpFile(name: String): Boolean = name.endsWith(".otlp")

internal fun legacyEntriesOlderThan(now: Long, minAge: Long, entries: List<CrashFile>): ArrayList<CrashFile> {
    // Age is now minus modifiedAt, so a file exactly minAge old is included.
    return entries.filterTo(ArrayList()) { !isOtlpFile(it.name) && (now - it.modifiedAt) >= minAge }
}
