/*
 * Base for chat message events, holding the ChatMessage exactly as passed in.
 */
package app.chat.message;

import app.domain.entities.ChatMessage;

public abstract class ChatMessageEvent {
    public final ChatMessage message;

    public ChatMessageEvent(ChatMessage message) {
        this.message = message;
    }
}
