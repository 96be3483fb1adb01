// Stand-in: the help-desk SDK's logger, under the made-up name logging.Logger, handing on to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
