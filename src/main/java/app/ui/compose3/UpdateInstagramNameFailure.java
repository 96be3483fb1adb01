/*
 * Reports a failed name update as a result carrying a string resource id, chosen by whether the
 * name already exists. Equality and hashing depend only on that flag.
 */
package app.ui.compose3;

import app.valbeza.R;

import com.google.android.gms.internal.measurement.b2_2;

public final class UpdateInstagramNameFailure extends CodeHolder {
    public final boolean isAlreadyExists;

    public UpdateInstagramNameFailure(boolean isAlreadyExists) {
        // true picks the already-exists message and false the general failure message.
        super(isAlreadyExists ? R.string.profile_edit_instagram_name_failure_instagram_exists
                : R.string.profile_edit_instagram_name_failure);
        this.isAlreadyExists = isAlreadyExists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal flags imply equal resource ids, because the id is derived from the flag alone.
            return (obj instanceof UpdateInstagramNameFailure) && this.isAlreadyExists == ((UpdateInstagramNameFailure) obj).isAlreadyExists;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAlreadyExists);
    }

    @Override
    public final String toString() {
        return b2_2.l(new StringBuilder("UpdateInstagramNameFailure(isAlreadyExists="), this.isAlreadyExists, ')');
    }
}
