/*
 * Concrete ChatMessageAction that adds nothing beyond the message it is given.
 */
package app.chat.message;

import app.domain.entities.ChatMessage;

public final class ChatMessageSent extends ChatMessageAction {
    public ChatMessageSent(ChatMessage message) {
        super(message);
    }
}
