package app.analytics.events

/** A form's questions and its texts (the first of each list is shown). */
data class FormContent(
    val questions: List<Any?>,
    val primaryTexts: List<String>?,
    val secondaryTexts: List<String>?,
)
