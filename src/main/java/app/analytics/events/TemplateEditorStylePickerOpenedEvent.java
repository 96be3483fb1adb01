/*
 * Parameterless event named "template_editor_style_picker_opened"; its single shared instance
 * prints as "TemplateEditorStylePickerOpened".
 */
package app.analytics.events;

public final class TemplateEditorStylePickerOpenedEvent extends AnalyticsEvent {
    public static final TemplateEditorStylePickerOpenedEvent instance = new TemplateEditorStylePickerOpenedEvent("template_editor_style_picker_opened");
    public TemplateEditorStylePickerOpenedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateEditorStylePickerOpenedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -338262659;
    }
    @Override
    public String toString() {
        return "TemplateEditorStylePickerOpened";
    }
}
