// Stand-in: the release of a database connection's handle (internal in Room), under the made-up name that
// ProviderFunction's kind 6 calls: the handle is closed.
package app.util

fun release(handle: AutoCloseable) = handle.close()
