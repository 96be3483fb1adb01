/*
 * Float interpolation helpers.
 */
package app.valbeza.paywall;

public abstract class Lerp {
    public static float lerpClamped(float start, float stop, float rangeStart, float rangeEnd, float value) {
        // For the range 10 to 20, value 15 gives fraction 0.5; values outside the range clamp to 0
        // or 1, and an empty range gives 0, which yields start.
        return lerp(start, stop, Math.max(0.0f, Math.min(1.0f, (rangeStart == rangeEnd ? 0.0f : (value - rangeStart) / (rangeEnd - rangeStart)))));
    }

    public static float lerp(float start, float stop, float fraction) {
        return common.MathUtils.scaleOffset(stop, start, fraction, start);
    }
}
