/*
 * Continuation for the static VideoTrimFragment.loadVideo: on resume it stores the value in
 * result, sets bit 31 of label and calls loadVideo with the owning fragment and itself. The source
 * and target fields are not written here.
 */
package app.timer;

import app.analytics.events.UserFlow;

import app.navigation.ChatRouter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ChatRouter source;
    public UserFlow target;
    public final VideoTrimFragment owner;

    public LoadContinuation(VideoTrimFragment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return VideoTrimFragment.loadVideo(owner, this);
    }
}
