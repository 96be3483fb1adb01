/*
 * Groups a set of MessageAction2 prompts under an id and title.
 */
package app.domain.entities

import app.analytics.events.MessageAction2

data class ChatAction(
    val id: String,
    val title: String,
    val prompts: List<MessageAction2>
)
