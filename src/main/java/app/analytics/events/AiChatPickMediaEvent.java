/*
 * Parameterless analytics event; the shared instance is logged as "ai_chat_did_pick_media" and
 * prints as "AiChatPickMedia".
 */
package app.analytics.events;

public final class AiChatPickMediaEvent extends AnalyticsEvent {
    public static final AiChatPickMediaEvent instance = new AiChatPickMediaEvent("ai_chat_did_pick_media");
    public AiChatPickMediaEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiChatPickMediaEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 2009819871;
    }
    @Override
    public String toString() {
        return "AiChatPickMedia";
    }
}
