package messages

/** An image of a user's chat message under the name the message's content lambda casts it to. */
typealias MessageImage = app.chat.message.ChatUiSource
