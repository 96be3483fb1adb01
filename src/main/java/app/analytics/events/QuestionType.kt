package app.analytics.events

/**
 * Kind of an onboarding survey screen; value is its name in the remote config.
 */
enum class QuestionType(val value: String) {
    START_SCREEN("start_screen"),
    IMAGE_TILES_QUESTION("image_tiles_question"),
    MULTIPLE_CHOICE_QUESTION("multiple_choice_question"),
    LOADING("loading"),
    UNDEFINED("undefined");

    companion object {
        /** Case-sensitive; no match gives UNDEFINED. */
        @JvmStatic
        fun findTypeByValue(value: String?): QuestionType = entries.firstOrNull { it.value == value } ?: UNDEFINED
    }
}
