/*
 * Paywall state for loading: the shared loading instance has no paywall or navigation mode and
 * prints as "Loading".
 */
package app.analytics.events;

public final class LoadingState extends paywall.PaywallState {
    /**
     * The flags value 14 marks paywall and navigationMode as left at their defaults (null).
     */
    public static final LoadingState loading = new LoadingState("loading", null, null, 14);
    public LoadingState(String displayName, PaywallId paywall, String navigationMode, int flags) {
        super(displayName, paywall, navigationMode);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 1724991389;
    }
    @Override
    public String toString() {
        return "Loading";
    }
}
