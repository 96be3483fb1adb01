package entities

/** The settings screen's status as its view model starts it: NONE, the one value the code names. */
enum class ScreenStatus { NONE }
