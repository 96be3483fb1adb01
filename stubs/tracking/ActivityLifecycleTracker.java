// Stand-in: the help-desk SDK's automatic lifecycle tracking (the app is in the foreground while one of its
// activities is started), under the made-up name tracking.ActivityLifecycleTracker.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import analytics.PaywallTriggerCompanion;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final PaywallTriggerCompanion listener;
    public boolean active;
    private int started;

    public ActivityLifecycleTracker(PaywallTriggerCompanion listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            active = true;
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0 && !activity.isChangingConfigurations()) {
            active = false;
            listener.onBackground();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
