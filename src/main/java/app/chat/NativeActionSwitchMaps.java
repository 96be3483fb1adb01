/*
 * Builds two lookup tables at class initialisation that turn an enum constant's ordinal into a
 * small case number. NativeAction EDIT through NOT_SUPPORTED map to 1 through 4, and
 * ActionButtonKind GROUP through NOT_SUPPORTED map to 1 through 5. Entries for constants not
 * listed stay 0.
 */
package app.chat;

import app.domain.entities.ActionButtonKind;
import app.domain.entities.NativeAction;

public abstract class NativeActionSwitchMaps {

    public static final int[] $SwitchMap$app$domain$entities$NativeAction;
    public static final int[] $SwitchMap$app$domain$entities$ActionButtonKind;

    static {
        // Sized from values(), so every ordinal is a valid index whatever the enum's order.
        final int[] mapping = new int[NativeAction.values().length];
        // Catching NoSuchFieldError lets the table still build when a listed constant is absent
        // from the enum at run time; that entry then stays 0.
        try {
            mapping[NativeAction.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAction.REPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAction.OPEN_TEMPLATES_PRESET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NativeAction.NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$NativeAction = mapping;
        // For example, looking up ActionButtonKind.NATIVE at its ordinal in this table gives 4.
        final int[] kindMapping = new int[ActionButtonKind.values().length];
        try {
            kindMapping[ActionButtonKind.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[ActionButtonKind.PROMPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[ActionButtonKind.GENERATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[ActionButtonKind.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[ActionButtonKind.NOT_SUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$ActionButtonKind = kindMapping;
    }
}
