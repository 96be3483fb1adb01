// Stand-in: the measurement SDK's host (the clock its services read), under the made-up name analytics.AnimateLauncher.
package analytics;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class AnimateLauncher {
    public Clock clock = DefaultClock.getInstance();
    // Added for app.player.BasePlayer's getters (helper magic): the host's context and the components it hands out.
    public android.content.Context context;
    public core.BlurHashState blurHashState = new core.BlurHashState();
    public AiChatContent videoComponent = new AiChatContent();
    public service.PlaybackComponent playbackComponent = new service.PlaybackComponent();
    public service.AudioComponent audioComponent = new service.AudioComponent();
    public service.TextComponent textComponent = new service.TextComponent();
    public service.DeviceComponent deviceComponent = new service.DeviceComponent();

    /** A component handed out must have been created by the host. */
    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureCreated(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    // Added by helper javanames: the two checks that app.concurrent.DispatchTask makes on a component before it uses it
    // (the measurement player, kind 10; the parameter helper, kinds 9 and 13), as the ones above.
    public static void ensureActive(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void ensureNotNull(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
