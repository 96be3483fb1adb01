/*
 * Marker interface, with no members, for events sent from the chat UI.
 */
package app.chat.message;

public interface ChatUiEvent {
}
