/*
 * Sizes an int array to Status.values() and numbers six constants 1 to 6 in the order
 * PAYMENT_REQUIRED, PENDING, IN_PROGRESS, LIMIT_REACHED, READY, FAILED; any ordinal not listed
 * keeps 0.
 */
package app.analytics.events;

import app.domain.entities.Status;

// Ordinal lookup table used by switches over Status.
public abstract class StatusMappings {
    public static final int[] $SwitchMap$app$domain$entities$Status;

    static {
        int[] mapping = new int[Status.values().length];
        // A separate try per constant means one missing at run time leaves only its own slot at 0,
        // while the others are still filled and class loading succeeds.
        try {
            mapping[Status.PAYMENT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.LIMIT_REACHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.READY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Status.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$Status = mapping;
    }
}
