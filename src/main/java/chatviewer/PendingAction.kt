package chatviewer

import app.domain.entities.ChatMessage

/** A report asked for from the chat's share viewer: the message reported, while its reason (then its details) is chosen. */
class PendingAction(val message: ChatMessage)
