// Stand-in: the player's time conversions under the made-up name util.TimeUtils: milliseconds to microseconds and
// back, the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) passed through unchanged.
package util;

public final class TimeUtils {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private TimeUtils() {}

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }
}
