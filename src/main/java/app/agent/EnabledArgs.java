/*
 * Immutable holder for one boolean flag. Equality and hashing use only that flag, so there are
 * just two distinct values: every true instance equals every other true instance.
 */
package app.agent;

import com.google.android.gms.internal.measurement.b2_2;

public final class EnabledArgs {
    public final boolean enabled;

    public EnabledArgs(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledArgs)) {
            return false;
        }
        EnabledArgs args = (EnabledArgs) other;
        return enabled == args.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        // The text starts with "Args(enabled=" and is completed by b2_2.l, which receives the flag
        // and a closing ')'.
        return b2_2.l(new StringBuilder("Args(enabled="), enabled, ')');
    }
}
