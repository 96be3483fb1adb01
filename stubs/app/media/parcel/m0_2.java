// Stand-in: the Facebook SDK's user settings manager under a made-up package and short name: the auto-init (e) and
// auto-log (f) settings, each a value (c) and the time it was set (d); m stores a setting once the SDK is initialized
// (b), e defers it until then. The settings stay on this device: nothing is sent.
package app.media.parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class m0_2 {
    public static final m0_2 a = new m0_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final Setting e = new Setting("auto_init");
    public static final Setting f = new Setting("auto_log_app_events");

    /** The settings stored, in order. */
    public final List<Setting> stored = new ArrayList<>();

    /** Whether a setting waits for the SDK's initialization. */
    public boolean pending;

    private m0_2() {
    }

    public synchronized void m(Setting setting) {
        stored.add(setting);
    }

    public synchronized void e() {
        pending = true;
    }

    public static final class Setting {
        public final String key;
        public volatile boolean c;
        public volatile long d;

        public Setting(String key) {
            this.key = key;
        }
    }
}
