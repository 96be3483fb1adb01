/*
 * Lookup table with one slot per ProgressState value that maps slots 0, 1, 2 and 3 to 1, 2, 3 and
 * 4 at class initialisation.
 */
package app.ai.profile;

import app.tasks.ProgressState;

public abstract class SwitchMapState {
    public static final int[] $SwitchMap$jd$w7_2;

    static {
        int[] is = new int[ProgressState.values().length];
        // Each store has its own NoSuchFieldError guard, so a failure leaves only that slot at 0.
        try {
            ProgressState state = ProgressState.IN_PROGRESS;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProgressState state = ProgressState.IN_PROGRESS;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProgressState state = ProgressState.IN_PROGRESS;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProgressState state = ProgressState.IN_PROGRESS;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jd$w7_2 = is;
    }
}
