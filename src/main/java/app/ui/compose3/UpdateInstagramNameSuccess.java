/*
 * Provides one shared success result carrying the name-update success message's string resource
 * id. Every instance compares equal and hashes to the same constant, whatever id it was built
 * with.
 */
package app.ui.compose3;

import app.valbeza.R;

public final class UpdateInstagramNameSuccess extends CodeHolder {
    public static final UpdateInstagramNameSuccess SUCCESS = new UpdateInstagramNameSuccess(R.string.profile_edit_instagram_name_success);

    public UpdateInstagramNameSuccess(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UpdateInstagramNameSuccess;
    }

    @Override
    public final int hashCode() {
        return 1970070371;
    }

    @Override
    public final String toString() {
        return "UpdateInstagramNameSuccess";
    }
}
