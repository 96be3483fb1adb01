package media

/** What a load gives the screens: its data, the error it failed with, or nothing yet. */
sealed interface Outcome

data class Success(val data: Any?) : Outcome

data class Failure(val error: Throwable) : Outcome

data object Empty : Outcome
