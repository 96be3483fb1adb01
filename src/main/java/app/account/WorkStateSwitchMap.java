/*
 * Builds, once at class load, a table sized by the number of WorkState constants that maps
 * ordinals to case numbers for switch statements.
 */
package app.account;

import app.analytics.events.WorkState;

// Case numbers for switches over WorkState, indexed by ordinal.
public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$app$analytics$events$WorkState;

    static {
        int[] map = new int[WorkState.values().length];
        // Each store is guarded on its own, so a NoSuchFieldError leaves only that slot at 0.
        try {
            WorkState state = WorkState.IN_PROGRESS;
            // The slots are filled out of order: ordinal 1 gets case 1, 0 gets 2, 3 gets 3 and 2
            // gets 4, so ordinal 0 maps to case 2.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState state = WorkState.IN_PROGRESS;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState state = WorkState.IN_PROGRESS;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState state = WorkState.IN_PROGRESS;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$analytics$events$WorkState = map;
    }
}
