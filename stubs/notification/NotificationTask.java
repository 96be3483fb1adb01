// Stand-in for the help-desk SDK's notification task under the name the recovered code uses: kind 1 posts the
// debug-log notification (here, to the log).
package notification;

import android.util.Log;

import com.google.firebase.messaging.x_2;

public final class NotificationTask implements Runnable {
    public final x_2 manager;
    public final int kind;

    public NotificationTask(x_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) Log.d("notifMngr", "Debug logging is on");
    }
}
