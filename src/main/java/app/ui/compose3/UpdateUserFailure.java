/*
 * Reports a failed profile update as a result holding a string resource id: the
 * name-already-exists message when the flag is true, the general failure message otherwise. Only
 * the flag takes part in equality, hashing and toString.
 */
package app.ui.compose3;

import app.valbeza.R;

import com.google.android.gms.internal.measurement.b2_2;

public final class UpdateUserFailure extends CodeHolder {
    public final boolean isAlreadyExists;

    public UpdateUserFailure(boolean isAlreadyExists) {
        super(isAlreadyExists ? R.string.profile_edit_failure_name_already_exists : R.string.profile_edit_failure);
        this.isAlreadyExists = isAlreadyExists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateUserFailure) && this.isAlreadyExists == ((UpdateUserFailure) obj).isAlreadyExists;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAlreadyExists);
    }

    @Override
    public final String toString() {
        return b2_2.l(new StringBuilder("UpdateUserFailure(isAlreadyExists="), this.isAlreadyExists, ')');
    }
}
