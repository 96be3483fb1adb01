/*
 * Chooses how a finished image request reaches its target. Successes loaded from anywhere other
 * than the memory cache get a timed crossfade. Errors, other result types and memory-cache hits
 * are shown at once.
 */
package app.image.transition;

import requests.ImageRequest2;
import requests.SuccessRequest;

import sources.ImageSource;

public final class CrossfadeFactory implements TransitionFactory {

    public final int durationMillis;

    /**
     * Throws IllegalArgumentException for a zero or negative duration; a failed construction never
     * yields a usable instance, even though the field is set first.
     */
    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;

        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Transition create(ImageTarget target, ImageRequest2 result) {
        if (!(result instanceof SuccessRequest)) {
            return new ImmediateTransition(target, result);
        }

        SuccessRequest success = (SuccessRequest) result;

        // Images served from the memory cache are shown without a crossfade
        if (success.source == ImageSource.MEMORY_CACHE) {
            return new ImmediateTransition(target, result);
        }

        return new CrossfadeTransition(target, result, durationMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CrossfadeFactory
                && durationMillis == ((CrossfadeFactory) other).durationMillis;
    }

    @Override
    public int hashCode() {
        // Depends only on durationMillis, which keeps it consistent with equals; for 300 ms this
        // gives 1237 + 31 * 300 = 10537.
        return Boolean.hashCode(false) + 31 * durationMillis;
    }
}
