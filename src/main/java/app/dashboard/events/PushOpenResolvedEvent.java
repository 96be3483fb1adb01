/*
 * DashboardEvent holding one fromPush flag; equality and hash depend only on that flag, so two
 * events built with the same value are interchangeable in comparisons and as map keys.
 */
package app.dashboard.events;

import com.google.android.gms.internal.measurement.b2_2;

public final class PushOpenResolvedEvent implements DashboardEvent {
    public final boolean fromPush;

    public PushOpenResolvedEvent(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushOpenResolvedEvent)) {
            return false;
        }
        return this.fromPush == ((PushOpenResolvedEvent) obj).fromPush;
    }

    public int hashCode() {
        return Boolean.hashCode(this.fromPush);
    }

    public String toString() {
        return b2_2.l(new StringBuilder("PushOpenResolved(fromPush="), this.fromPush, ')');
    }
}
