// Stand-in: the measurement SDK's logger (its verbose, info, warning and error channels, written to android's log
// under the tag "FA"), under the made-up name analytics.AiChatContent.
package analytics;

import android.util.Log;

public class AiChatContent {
    /** One channel of the logger, at one android log level. */
    public static final class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, String message, Object second) {
            log(message + ": " + first + ", " + second);
        }
    }

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel errors = new Channel(Log.ERROR);
}
