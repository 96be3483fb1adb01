/*
 * Lookup table with one slot per FilterType value, filled at class initialisation. Slot 2 maps to
 * 1, slot 3 to 2, slot 1 to 3 and slot 0 to 4.
 */
package app.ai.profile;

import app.enums.FilterTypeCompanion;

import app.tasks.FilterType;

public abstract class SwitchMapFilter {
    public static final int[] $SwitchMap$jd$c_2;

    static {
        int[] is = new int[FilterType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError leaves only that slot at its
        // default 0.
        try {
            FilterTypeCompanion companion = FilterType.Companion;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterTypeCompanion companion = FilterType.Companion;
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FilterTypeCompanion companion = FilterType.Companion;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FilterTypeCompanion companion = FilterType.Companion;
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jd$c_2 = is;
    }
}
