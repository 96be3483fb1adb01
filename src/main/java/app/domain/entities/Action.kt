package app.domain.entities

/** A tap on a message's action button, sent with the user's next message. */
data class Action(
    val targetMessageId: String,
    val buttonId: String,
    val groupId: String?,
)
