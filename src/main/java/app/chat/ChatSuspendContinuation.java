/*
 * Holds resume state for ChatViewModel.toTemplateInputItem, including the sourceText and request
 * fields. invokeSuspend stores the result, sets the top bit of label and calls toTemplateInputItem
 * again with null arguments and this object.
 */
package app.chat;

import app.chat.message.Video;
import w10.c_2;

public final class ChatSuspendContinuation extends c_2 {
    public int label;
    public final ChatViewModel viewModel;
    public Object result;
    public String sourceText;
    public Video request;

    public ChatSuspendContinuation(ChatViewModel viewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.toTemplateInputItem(this.viewModel, null, null, this);
    }
}
