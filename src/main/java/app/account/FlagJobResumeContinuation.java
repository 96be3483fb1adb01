/*
 * Frame for ChatRepository.refreshGenerationModes that keeps a v20.d2_2 value and a boolean across
 * suspension. Resuming stores the result, marks label's sign bit and calls refreshGenerationModes
 * again with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class FlagJobResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public boolean Z$0;
    public final ChatRepository owner;

    public FlagJobResumeContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshGenerationModes(false, this);
    }
}
