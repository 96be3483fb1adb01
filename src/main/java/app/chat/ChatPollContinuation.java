/*
 * Carries resume state for ChatViewModel.resolveSuspend. invokeSuspend stores the incoming result,
 * sets the top bit of label and re-enters resolveSuspend with a null first argument and this
 * object.
 */
package app.chat;

import u10.a_2;
import w10.c_2;

public final class ChatPollContinuation extends c_2 {
    public int label;
    public final ChatViewModel viewModel;
    public Object result;

    public ChatPollContinuation(ChatViewModel viewModel, a_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveSuspend(null, this);
    }
}
