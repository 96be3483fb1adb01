/*
 * Lookup table for switches on Lifecycle.Event ordinals: ON_START maps to case 1, ON_STOP to case
 * 2, and every other event to 0, meaning no case matches. Each write sits in a NoSuchFieldError
 * catch, so a missing enum constant leaves its entry at 0 instead of failing class initialization.
 */
package app.chat;

import androidx.lifecycle.Lifecycle;

import app.analytics.events.AccountStatus;

public abstract class StatusSwitchMap {
    /**
     * Index it with event.ordinal(); its length equals the number of Lifecycle.Event values.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] statusMap = new int[AccountStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.TRIAL;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.TRIAL;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.TRIAL;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
    }
}
