/*
 * Defines a header setting with a shared INSTANCE, extending KeyedSetting directly rather than
 * ScreenState. equals treats every MagicScreenHeaderState as equal and hashCode returns a
 * constant, which keeps hashed collections consistent with that equality.
 */
package app.home.items;

import app.keyed.KeyedSetting;

public final class MagicScreenHeaderState extends KeyedSetting {
    public static final MagicScreenHeaderState INSTANCE = new MagicScreenHeaderState(" magic_screen_header", false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MagicScreenHeaderState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1793550331;
    }

    @Override
    public final String toString() {
        // The text returned here differs from the key passed to the parent.
        return "MagicScreenHeader";
    }

    public MagicScreenHeaderState(String key, boolean enabled) {
        super(key, enabled);
    }
}
