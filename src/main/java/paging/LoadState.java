/*
 * Base for load states whose end-of-pagination flag is fixed at construction.
 */
package paging;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean z) {
        this.endOfPaginationReached = z;
    }
}
