/*
 * Fills the lookup tables once during class initialization, each sized to its enum. Constants that
 * are not listed keep the array default of 0.
 */
package app.chat.share;

import app.domain.entities.ActionButtonKind;
import app.domain.entities.NativeAction;

// Ordinal lookup tables for switches over NativeAction and ActionButtonKind
public abstract class NavigationSwitchMaps {
    public static final int[] $SwitchMap$app$domain$entities$NativeAction;
    public static final int[] $SwitchMap$app$domain$entities$ActionButtonKind;

    static {
        // Sizing the table from values() gives every ordinal a slot; for example, REPORT's ordinal
        // gets the value 2.
        int[] nativeActionMap = new int[NativeAction.values().length];
        // Each store has its own try, so a constant that is missing at run time leaves only its
        // own slot at 0 and the rest of the table still fills.
        try {
            nativeActionMap[NativeAction.OPEN_TEMPLATES_PRESET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nativeActionMap[NativeAction.REPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$NativeAction = nativeActionMap;
        int[] buttonKindMap = new int[ActionButtonKind.values().length];
        try {
            buttonKindMap[ActionButtonKind.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonKindMap[ActionButtonKind.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$entities$ActionButtonKind = buttonKindMap;
    }
}
