package app.detail.ui

/** What a save on the result screen keeps: the shown result alone, or every result. */
enum class SaveMode {
    SAVE_ONE,
    SAVE_ALL,
}
