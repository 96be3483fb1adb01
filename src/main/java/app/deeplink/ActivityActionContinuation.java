/*
 * Holds the locals of a suspended MainActivity.navigateWhenReady call (a destination array, a
 * one-argument function, a router and a screen event). When the coroutine resumes, it records the
 * resumed value and calls that method again, passing itself.
 */
package app.deeplink;

import app.valbeza.main.MainActivity;

import app.navigation.ChatRouter;

import app.dashboard.events.ScreenEvent;

import app.feed.FeedDestination;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended MainActivity.navigateWhenReady call.
public final class ActivityActionContinuation extends ContinuationImpl {

    public FeedDestination[] L$0;
    public Function1 L$1;
    public ChatRouter L$2;
    public ScreenEvent L$3;
    public Object result;
    public int label;
    public final MainActivity this$0;

    public ActivityActionContinuation(MainActivity mainActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next navigateWhenReady call as a resumption
        // rather than a fresh call; its own arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        FeedDestination[] feedDestinationArr = MainActivity.fullscreenDestinations;
        return this.this$0.navigateWhenReady(null, null, null, null, null, this);
    }
}
