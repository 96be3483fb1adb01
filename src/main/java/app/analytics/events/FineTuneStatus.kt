package app.analytics.events

/** A magic result's fine-tune status as the server names it, read into [CategoryEnum] by name (any case). */
object FineTuneStatus {
    fun parse(value: String): CategoryEnum? = CategoryEnum.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
}
