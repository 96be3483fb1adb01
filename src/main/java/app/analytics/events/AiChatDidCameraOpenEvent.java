/*
 * Parameterless analytics event whose shared instance is named "ai_chat_did_camera_open", while
 * toString returns the shorter label "AiChatDidCameraOpen".
 */
package app.analytics.events;

public final class AiChatDidCameraOpenEvent extends AnalyticsEvent {
    public static final AiChatDidCameraOpenEvent instance = new AiChatDidCameraOpenEvent("ai_chat_did_camera_open");
    public AiChatDidCameraOpenEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiChatDidCameraOpenEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -799202934;
    }
    @Override
    public String toString() {
        return "AiChatDidCameraOpen";
    }
}
