/*
 * Abstract ChatMessageEvent for actions on a message; ChatMessageSent is one.
 */
package app.chat.message;

import app.domain.entities.ChatMessage;

public abstract class ChatMessageAction extends ChatMessageEvent {
    public ChatMessageAction(ChatMessage message) {
        super(message);
    }
}
