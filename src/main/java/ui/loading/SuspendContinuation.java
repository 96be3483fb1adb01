/*
 * Continuation for the suspending requestGoogleCredential call: invokeSuspend stores the resumed
 * value in result, sets the top bit of label, then calls requestGoogleCredential again with null
 * arguments and this object.
 */
package ui.loading;

import app.chat.components.LoginBottomSheet;
import app.valbeza.screens.CallbackReferenceAdapter;

import u10.a_2;

import w10.c_2;

public final class SuspendContinuation extends c_2 {
    public CallbackReferenceAdapter callback;
    public Object result;
    public int label;

    public SuspendContinuation(a_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        return LoginBottomSheet.requestGoogleCredential(null, null, this);
    }
}
