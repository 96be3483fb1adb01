// Stand-in: the help-desk SDK's app lifecycle registry (the one tracker installed per process), under the made-up
// name lifecycle.LifecycleRegistry.
package lifecycle;

public final class LifecycleRegistry {
    public static LifecycleRegistry instance;
    public final int kind;
    /** A tracking.ActivityLifecycleTracker or tracking.ManualLifecycleTracker. */
    public Object tracker;

    public LifecycleRegistry(int kind, boolean unused) {
        this.kind = kind;
    }
}
