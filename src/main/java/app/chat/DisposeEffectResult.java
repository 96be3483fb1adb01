/*
 * Teardown for a Compose disposable effect in the chat screen, built from references captured at
 * construction and used only in dispose. dispose passes the clock observer to the lifecycle, sends
 * ChatNavigation to the view model, then passes the keys photo_result and edit_result to the
 * fragment manager.
 */
package app.chat;

import androidx.compose.runtime.DisposableEffectResult;

import app.chat.message.ChatNavigation;
import app.frame.clock.ClockLifecycleObserver;

public final class DisposeEffectResult implements DisposableEffectResult {
    public final androidx.lifecycle.z_2 lifecycleOwner;
    public final ClockLifecycleObserver observer;

    public final GenerationChatViewModel viewModel;
    public final androidx.fragment.app.m1_2 fragmentManager;

    public DisposeEffectResult(androidx.lifecycle.z_2 lifecycleOwner, ClockLifecycleObserver clockLifecycleObserver, GenerationChatViewModel generationChatViewModel, androidx.fragment.app.m1_2 fragmentManager) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = clockLifecycleObserver;
        this.viewModel = generationChatViewModel;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().c(this.observer);
        // This runs each time the effect is disposed, including when its keys change and it
        // restarts, so the view model can receive ChatNavigation more than once.
        this.viewModel.onEvent(ChatNavigation.INSTANCE);
        this.fragmentManager.e("photo_result");
        this.fragmentManager.e("edit_result");
    }
}
