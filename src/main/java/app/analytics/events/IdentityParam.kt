package app.analytics.events

/** One identity setting that the user chose: the parameter by its id, and the chosen value by its id (unset when none is). */
data class IdentityParam(val name: Key, val value: Choice) {
    data class Key(val id: String)

    data class Choice(val id: String?)
}
