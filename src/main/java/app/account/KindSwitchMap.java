/*
 * Builds, once at class load, a table sized by the number of UpgradeKind constants that maps
 * ordinals to small case numbers for switch statements.
 */
package app.account;

import app.analytics.events.UpgradeKind;

// Case numbers for switches over UpgradeKind, indexed by ordinal.
public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$app$analytics$events$UpgradeKind;

    static {
        int[] map = new int[UpgradeKind.values().length];
        // Each assignment sits in its own try so a NoSuchFieldError leaves that slot at 0 and the
        // following slots still get filled.
        try {
            UpgradeKind kind = UpgradeKind.FROM_FREE;
            // Slots 0 to 3 receive cases 1 to 4 in order; for example, ordinal 2 maps to case 3.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradeKind kind = UpgradeKind.FROM_FREE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradeKind kind = UpgradeKind.FROM_FREE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UpgradeKind kind = UpgradeKind.FROM_FREE;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$analytics$events$UpgradeKind = map;
    }
}
