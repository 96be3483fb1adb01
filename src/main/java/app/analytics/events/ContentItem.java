package app.analytics.events;

/**
 * Fields are final and unchecked, so any of them may be null if passed null. kind and tag have no
 * getters and are read directly from the public fields.
 */
public abstract class ContentItem extends BaseItem {
    public final String id;
    public final String subtitle;
    public final Platform icon;
    public final LocalizedText kind;
    public final String tag;
    public final QuestionType action;

    public ContentItem(String id, String subtitle, Platform icon, LocalizedText kind, String tag, QuestionType action) {
        this.id = id;
        this.subtitle = subtitle;
        this.icon = icon;
        this.kind = kind;
        this.tag = tag;
        this.action = action;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Platform getIcon() {
        return icon;
    }

    public QuestionType getAction() {
        return action;
    }

    public String getId() {
        return id;
    }
}
