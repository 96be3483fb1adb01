package app.analytics.events

data class ChatAnswer(
    val id: String,
    val source: LocalizedText?,
    val newText: String?,
    @get:JvmName("filters") val filters: Map<*, *>
) : FilterableAnswer {
    override fun getFilters() = filters
    /**
     * The source field is printed under the label "text".
     */
    override fun toString(): String {
        return "Answer(id=$id, text=$source, newText=$newText, filters=$filters)"
    }
}
