// Stand-in: the measurement SDK's host (the clock its services read), under the made-up name analytics.AnimateLauncher.
package analytics;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AnimateLauncher {
    public Clock clock = DefaultClock.getInstance();
}
