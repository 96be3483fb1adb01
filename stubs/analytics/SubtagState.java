// Stand-in: the measurement SDK's table of internal event names and their public names, under the made-up name
// analytics.SubtagState.
package analytics;

public final class SubtagState {
    private SubtagState() {}

    public static final String[] sourceNames = {"_e", "_s", "_f", "_v", "_in", "_ug", "_ui", "_cmp", "_vs", "_ab"};
    public static final String[] targetNames = {"user_engagement", "session_start", "first_open", "first_visit",
            "app_install", "app_update", "app_uninstall", "campaign_details", "screen_view", "app_background"};

    /** The name at the same place in {@code to}, or null when {@code from} lacks it. */
    public static String mapName(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
