/*
 * Builds a lookup array with one slot per TaskStatus constant, writing case numbers 1 to 4 into
 * slots 0, 3, 1 and 2.
 */
package app.dashboard;

import app.status.TaskStatus;

// Switch map from TaskStatus ordinals to case numbers.

public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$app$status$TaskStatus;

    static {
        // Slot 3 is written, so TaskStatus needs at least four constants; otherwise
        // ArrayIndexOutOfBoundsException escapes the handlers.
        int[] map = new int[TaskStatus.values().length];
        // A NoSuchFieldError only skips this write, leaving the slot at 0.
        try {
            TaskStatus status = TaskStatus.IN_PROGRESS;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.IN_PROGRESS;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.IN_PROGRESS;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatus status = TaskStatus.IN_PROGRESS;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$TaskStatus = map;
    }
}
