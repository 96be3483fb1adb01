/*
 * Base with a mutable end-of-pagination flag, false by default.
 */
package paging;

public abstract class LoadStateBase {
    public boolean endOfPaginationReached;
}
