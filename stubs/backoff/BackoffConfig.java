// Stand-in: the help-desk SDK's poll backoff (first delay, base and greatest delay, ms; each miss doubles the
// delay), under the made-up name backoff.BackoffConfig.
package backoff;

public final class BackoffConfig {
    public final int kind;
    public long baseDelay, maxDelay, initialDelay;

    public BackoffConfig(int kind) {
        this.kind = kind;
    }

    /** The delay after {@code misses} empty polls in a row. */
    public long delayAfter(int misses) {
        long delay = baseDelay;
        for (int i = 0; i < misses && delay < maxDelay; i++) delay *= 2;
        return Math.min(delay, maxDelay);
    }
}
