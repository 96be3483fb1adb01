/*
 * Immutable value holding four network flags: connected, validated, metered and not roaming.
 * equals, hashCode and toString each use all four flags in declaration order, so two states are
 * equal exactly when every flag matches.
 */
package solmetor;

import com.google.android.gms.internal.measurement.b2_2;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
      
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean getIsConnected() {
        return this.isConnected;
    }

    public final boolean getIsValidated() {
        return this.isValidated;
    }

    public final boolean getIsMetered() {
        return this.isMetered;
    }

    public final boolean getIsNotRoaming() {
        return this.isNotRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also covers null, which gives false.
        if (!(other instanceof NetworkState)) return false;
        NetworkState otherState = (NetworkState) other;
        if (this.isConnected != otherState.isConnected) return false;
        if (this.isValidated != otherState.isValidated) return false;
        if (this.isMetered != otherState.isMetered) return false;
        return this.isNotRoaming == otherState.isNotRoaming;
    }

    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with multiplier 31. Example: all true gives
        // ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int result = this.isConnected ? 1 : 0;
        return (((result * 31 + (this.isValidated ? 1 : 0)) * 31
                + (this.isMetered ? 1 : 0)) * 31
                + (this.isNotRoaming ? 1 : 0));
    }

    public final String toString() {
        // Each flag is written as name=value in declaration order, with a comma between pairs.
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return b2_2.l(sb, this.isNotRoaming, ')');
    }
}
