// Stand-in for the help-desk SDK's log settings: whether it logs, and the debug notification while it does.
package logging;

public final class LogSettings {
    public final boolean enabled;
    public Object debugNotification;

    public LogSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
