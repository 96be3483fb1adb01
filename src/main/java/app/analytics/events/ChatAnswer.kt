/*
 * Answer record with id, optional source and new text, and filters.
 */
package app.analytics.events

data class ChatAnswer(
    val id: String,
    val source: LocalizedText?,
    val newText: String?,
    override val filters: Map<*, *>
) : FilterableAnswer {
    /**
     * Printed as Answer, with source labelled as text.
     */
    override fun toString(): String {
        return "Answer(id=$id, text=$source, newText=$newText, filters=$filters)"
    }
}
