/*
 * Builds tables that turn enum ordinals into small case numbers for switch statements. Each table
 * is sized from the enum's values().length, so every ordinal has a slot. The UserFlow table is
 * published in $EnumSwitchMapping$0.
 */
package app.ui.picker;

import app.aiprofile.MediaKind;
import app.analytics.events.AccountStatus;
import app.analytics.events.UserFlow;

public abstract class StyleSwitchMap {

    /**
     * Maps UserFlow ordinals 0, 1 and 2 to cases 1, 2 and 3; any other ordinal reads 0, which
     * matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[EditStyle.values().length];
        // Each store has its own try block, so a NoSuchFieldError in one leaves the other stores
        // in place.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] iArr2 = new int[MediaKind.values().length];
        try {
            iArr2[2] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[0] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[1] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[4] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        int[] iArr3 = new int[UserFlow.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused10) {
        }
        $EnumSwitchMapping$0 = iArr3;
        int[] iArr4 = new int[AccountStatus.values().length];
        try {
            iArr4[1] = 1;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr4[0] = 2;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr4[3] = 4;
        } catch (NoSuchFieldError unused14) {
        }
    }
}
