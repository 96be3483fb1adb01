/*
 * Turns a GenerationChatViewModel action into a zero-argument callback. Kind 0 sends
 * ActionEvent.INSTANCE to onEvent on the calling thread. Any other kind launches
 * ClearChatCoroutine in the view model's scope and returns Unit without waiting for it.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;

import app.chat.message.ActionEvent;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionHandler implements Function0 {

    public final int kind;
    public final GenerationChatViewModel viewModel;

    public ViewModelActionHandler(GenerationChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.onEvent(ActionEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                final GenerationChatViewModel vm = viewModel;
                // viewModelScope cancels the launched work when the view model is cleared.
                CoroutineBuilders.launch(
                        ViewModelKt.getViewModelScope(vm),
                        null,
                        null,
                        new ClearChatCoroutine(vm, null, 1),
                        3);
                return Unit.INSTANCE;
        }
    }
}
