// Stand-in: Firebase Analytics' connection to the install referrer service (it asks that service for the app's install
// referrer through its host), under the made-up name app.measurement.ReferrerConnection that
// app.concurrent.DispatchTask (kind 6) reads its host from.
package app.measurement;

import analytics.AnimateLauncher;

public final class ReferrerConnection {
    public final AnimateLauncher launcher;

    public ReferrerConnection(AnimateLauncher launcher) {
        this.launcher = launcher;
    }
}
