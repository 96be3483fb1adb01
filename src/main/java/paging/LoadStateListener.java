/*
 * Contract for one callback that receives content, a LoadType and a PagingState.
 */
package paging;

public abstract class LoadStateListener {
    public abstract void onLoadStateChanged(PaywallContent paywallContent, LoadType loadType, PagingState pagingState);
}
