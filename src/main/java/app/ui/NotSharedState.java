/*
 * Value type for ConfigWrapper that carries a single hasError flag, and equality and hashing
 * depend on that flag alone.
 */
package app.ui;

import com.google.android.gms.internal.measurement.b2_2;

public final class NotSharedState implements ConfigWrapper {
    public final boolean hasError;

    public NotSharedState(boolean z) {
        this.hasError = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another NotSharedState with the same flag is equal; null or any other type
            // gives false.
            return (obj instanceof NotSharedState) && this.hasError == ((NotSharedState) obj).hasError;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasError);
    }

    @Override
    public final String toString() {
        // The prefix NotShared(hasError= goes to b2_2.l together with the flag and the closing
        // ')'.
        return b2_2.l(new StringBuilder("NotShared(hasError="), this.hasError, ')');
    }
}
