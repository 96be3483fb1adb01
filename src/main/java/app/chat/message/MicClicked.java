/*
 * ChatUiEvent for a mic tap that carries whether permission was already held. Equality and hash
 * depend only on that flag, so any two taps with the same flag are equal. toString hands the
 * builder, the flag and ')' to a helper.
 */
package app.chat.message;

import com.google.android.gms.internal.measurement.b2_2;

public final class MicClicked implements ChatUiEvent {
    public final boolean hasPermission;

    public MicClicked(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MicClicked)) return false;
        MicClicked other = (MicClicked) o;
        return this.hasPermission == other.hasPermission;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasPermission);
    }

    public final String toString() {
        return b2_2.l(new StringBuilder("MicClicked(hasPermission="), this.hasPermission, ')');
    }
}
