// Stand-in for the help-desk SDK's debug-log notification: the context, the main thread and the id it is posted
// under.
package debug;

import android.content.Context;

import java.util.UUID;

public final class DebugNotification {
    public final Context context;
    public final long mainThreadId;
    public final String id;

    public DebugNotification(Context context, long mainThreadId, String id) {
        this.context = context;
        this.mainThreadId = mainThreadId;
        this.id = id;
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
