/*
 * Resumption object for ItemsRepository.fetchMagicItems. It stores the resumed value, flags label
 * with its sign bit and re-enters the fetch, passing itself.
 */
package app.auth.credentials;

/** Continuation for {@link ItemsRepository#fetchMagicItems}. */
public final class FetchMagicItemsContinuation extends w10.c_2 {
    public int label;

    public Object result;
    public final ItemsRepository delegate;

    public FetchMagicItemsContinuation(ItemsRepository itemsRepository, w10.c_2 continuationImpl) {
        super(continuationImpl);
        this.delegate = itemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The request argument is null, so this object is what carries state back into
        // fetchMagicItems.
        return this.delegate.fetchMagicItems(null, this);
    }
}
