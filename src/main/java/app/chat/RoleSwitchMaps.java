/*
 * Maps each Role ordinal to a case number: USER 1, ASSISTANT 2, NOT_SUPPORTED 3, and 0 for
 * unlisted constants. A constant missing at run time is skipped through NoSuchFieldError.
 */
package app.chat;

import app.domain.entities.Role;

public abstract class RoleSwitchMaps {

    public static final int[] $SwitchMap$app$domain$entities$Role;

    static {
        final int[] mapping = new int[Role.values().length];
        try {
            mapping[Role.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Role.ASSISTANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Role.NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$domain$entities$Role = mapping;
    }
}
