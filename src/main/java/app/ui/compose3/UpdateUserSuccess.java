/*
 * Provides a shared success result holding the profile-update success message's resource id.
 * Equality depends on type alone, so any two instances are equal and share the fixed hash code.
 */
package app.ui.compose3;

import app.valbeza.R;

public final class UpdateUserSuccess extends CodeHolder {
    public static final UpdateUserSuccess SUCCESS = new UpdateUserSuccess(R.string.profile_edit_success);

    public UpdateUserSuccess(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UpdateUserSuccess;
    }

    @Override
    public final int hashCode() {
        return 176727451;
    }

    @Override
    public final String toString() {
        return "UpdateUserSuccess";
    }
}
