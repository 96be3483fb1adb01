// Stand-in: the Facebook SDK's AppEventsLogger under a made-up package and short name: c (activateApp) records that
// the application's events are logged from now on; nothing is sent.
package ui;

import android.app.Application;

public final class d_2 {
    public static volatile Application activated;
    public static volatile String applicationId;

    private d_2() {
    }

    public static void c(Application application, String appId) {
        activated = application;
        applicationId = appId;
    }
}
