/*
 * Keeps the ChatRouter local of a suspended MainActivity.access$handleEvent call. On resumption it
 * stores the result and calls that method again with itself as the continuation.
 */
package app.deeplink;

import app.valbeza.main.MainActivity;

import app.navigation.ChatRouter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MainActivity.access$handleEvent call.
public final class ActivityStateContinuation extends ContinuationImpl {

    public ChatRouter L$0;
    public Object result;
    public int label;
    public final MainActivity this$0;

    public ActivityStateContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets access$handleEvent tell a resumption from a new call.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.access$handleEvent(this.this$0, null, this);
    }
}
