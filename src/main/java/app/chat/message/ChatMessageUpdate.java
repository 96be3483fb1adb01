/*
 * Abstract ChatMessageEvent subtype for updates that adds nothing beyond the message.
 */
package app.chat.message;

import app.domain.entities.ChatMessage;

public abstract class ChatMessageUpdate extends ChatMessageEvent {
    public ChatMessageUpdate(ChatMessage message) {
        super(message);
    }
}
