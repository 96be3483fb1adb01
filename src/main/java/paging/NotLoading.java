/*
 * An idle load state compared only by its end-of-pagination flag. The shared instances Complete
 * and Incomplete cover the two flag values.
 */
package paging;

public final class NotLoading extends LoadState {
    public static final NotLoading Complete = new NotLoading(true);
    public static final NotLoading Incomplete = new NotLoading(false);

    public NotLoading(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other LoadState subclass, or null, is unequal even when its flag matches.
        if (obj instanceof NotLoading) {
            if (this.endOfPaginationReached == ((NotLoading) obj).endOfPaginationReached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal flags give equal hashes.
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.b2_2.l(new StringBuilder("NotLoading(endOfPaginationReached="), this.endOfPaginationReached, ')');
    }
}
