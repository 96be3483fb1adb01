/*
 * Holds the suspended state of ChatViewModel.resolvePrompt: the resume label, the result and the
 * ChatAction kept across a suspension point. On resume it re-enters resolvePrompt with a null
 * first argument, so that function must read its state from this continuation.
 */
package app.chat;

import app.domain.entities.ChatAction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatActionContinuation extends ContinuationImpl {
    public ChatAction action;
    public int label;
    public final ChatViewModel owner;
    public Object result;

    public ChatActionContinuation(ChatViewModel chatViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the call is resuming
        this.label |= Integer.MIN_VALUE;
        // Whatever resolvePrompt returns, including a suspension marker, is passed straight back
        // to the coroutine machinery.
        return ChatViewModel.resolvePrompt(this.owner, null, this);
    }
}
