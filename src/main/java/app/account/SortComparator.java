/*
 * A Comparator that picks its ordering from the kind given at construction. Kind 0 orders
 * AIProfile items by status value, and kind 1 orders DailyReward items by day.
 */
package app.account;

import app.analytics.events.AIProfile;
import app.domain.entities.DailyReward;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return s10.a_2.b(((AIProfile) a).getStatus().getValue(), ((AIProfile) b).getStatus().getValue());
            case 1:
                return s10.a_2.b(((DailyReward) a).getDay(), ((DailyReward) b).getDay());
            // Any other kind, such as 2 or -1, falls back to natural ordering. Elements that are
            // not Comparable will throw ClassCastException here.
            default:
                return ((Comparable) a).compareTo((Comparable) b);
        }
    }
}
