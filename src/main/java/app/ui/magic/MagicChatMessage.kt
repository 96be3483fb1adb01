package app.ui.magic

/** A chat message about a magic, delivered once to the screen wrapped in a ChatMessageWrapper. */
interface MagicChatMessage
