package app.domain.entities

/** The onboarding start screen's sign-in button as remote config styles it: its title and colours (null keeps the screen's own). */
data class SignInButtonModel(
    val title: String?,
    val backgroundColor: Int?,
    val textColor: Int?,
)
