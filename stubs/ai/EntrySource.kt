// Stand-in: a source of entries under the made-up name ai.EntrySource.
package ai

interface EntrySource {
    val entries: List<*>
}
