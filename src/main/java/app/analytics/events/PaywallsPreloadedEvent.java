/*
 * Event summarising a paywall preload, sent as "paywalls_preloaded" with loaded_count, error_count
 * and duration_ms as decimal strings; the same three numbers decide equality, hash and text.
 */
package app.analytics.events;

import app.ui.holder.Utils;
import kotlin.Pair;

public final class PaywallsPreloadedEvent extends AnalyticsEvent {
    public final int loadedCount;
    public final int errorCount;
    public final long durationMs;

    public PaywallsPreloadedEvent(int loadedCount, int errorCount, long durationMs) {
        // The pairs go to q10.s0_2.g in this order, each value turned into text by String.valueOf,
        // so a duration of 1500 is sent as "1500".
        super("paywalls_preloaded", q10.s0_2.g(new Pair[]{
            new Pair<>("loaded_count", String.valueOf(loadedCount)),
            new Pair<>("error_count", String.valueOf(errorCount)),
            new Pair<>("duration_ms", String.valueOf(durationMs))
        }));
        this.loadedCount = loadedCount;
        this.errorCount = errorCount;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaywallsPreloadedEvent)) return false;
        PaywallsPreloadedEvent that = (PaywallsPreloadedEvent) other;
        if (loadedCount != that.loadedCount) return false;
        if (errorCount != that.errorCount) return false;
        return durationMs == that.durationMs;
    }

    @Override
    public int hashCode() {
        // Starts from loadedCount * 31 (2 gives 62), folds in errorCount through
        // Utils.hashCombineInt with 31, then adds Long.hashCode(durationMs), which equals the
        // value itself from 0 through 2^32 - 1, so 1500 adds 1500.
        int result = Integer.hashCode(loadedCount) * 31;
        result = Utils.hashCombineInt(errorCount, result, 31);
        return Long.hashCode(durationMs) + result;
    }

    @Override
    public String toString() {
        return com.google.android.gms.internal.measurement.b2_2.k(
            new StringBuilder().append("PaywallsPreloaded(loadedCount=").append(loadedCount)
                .append(", errorCount=").append(errorCount).append(", durationMs="),
            durationMs, ')');
    }
}
