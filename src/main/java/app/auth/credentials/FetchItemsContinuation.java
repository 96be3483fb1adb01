/*
 * Resumption object for ItemsRepository.fetchItems. It records the value invokeSuspend receives,
 * sets label's sign bit and calls fetchItems again with itself.
 */
package app.auth.credentials;

/** Continuation for {@link ItemsRepository#fetchItems}. */
public final class FetchItemsContinuation extends w10.c_2 {
    public int label;

    public Object result;
    public final ItemsRepository delegate;

    public FetchItemsContinuation(ItemsRepository itemsRepository, w10.c_2 continuationImpl) {
        super(continuationImpl);
        this.delegate = itemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every fetch argument is null or zero here, so the re-entered call must take what it
        // needs from this object.
        return this.delegate.fetchItems(null, 0, 0, null, null, null, this);
    }
}
