/*
 * Resumption object for ItemsRepository.fetchReelTemplates. It saves the resumed value, ORs
 * Integer.MIN_VALUE into label and calls the fetch again with itself.
 */
package app.auth.credentials;

/** Continuation for {@link ItemsRepository#fetchReelTemplates}. */
public final class FetchReelTemplatesContinuation extends w10.c_2 {
    public int label;

    public Object result;
    public final ItemsRepository delegate;

    public FetchReelTemplatesContinuation(ItemsRepository itemsRepository, w10.c_2 continuationImpl) {
        super(continuationImpl);
        this.delegate = itemsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // With the first argument null, any state the resumed call needs has to come from this
        // object.
        return this.delegate.fetchReelTemplates(null, this);
    }
}
