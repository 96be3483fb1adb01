/*
 * ChatUiEvent carrying the outcome of a permission request. Equality and hash use only the granted
 * flag, so two results with the same flag are equal. toString passes the builder, the flag and ')'
 * to a helper.
 */
package app.chat.message;

import com.google.android.gms.internal.measurement.b2_2;

public final class PermissionResult implements ChatUiEvent {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionResult)) return false;
        PermissionResult other = (PermissionResult) o;
        return this.granted == other.granted;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    public final String toString() {
        return b2_2.l(new StringBuilder("PermissionResult(granted="), this.granted, ')');
    }
}
