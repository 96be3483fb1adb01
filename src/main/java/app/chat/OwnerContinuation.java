/*
 * Continuation for GenerationChatViewModel.sendMessage$default: resuming stores the value in
 * result, sets the top bit of bits and re-enters that call with a null argument and itself.
 */
package app.chat;

public final class OwnerContinuation extends w10.ContinuationImpl {
    public int bits;
    public Object result;

    public final GenerationChatViewModel owner;

    public OwnerContinuation(GenerationChatViewModel container, w10.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = container;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return GenerationChatViewModel.sendMessage$default(this.owner, null, this);
    }
}
