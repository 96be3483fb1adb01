/*
 * Two-argument suspend lambda, run in a CoroutineScope, that turns a start and end time in
 * milliseconds into whole seconds. It resolves that count through the view model's CallHelpers
 * with a key and publishes the result to the view model's _videoPrice holder. It never suspends,
 * and create copies the captured values so each run gets its own instance.
 */
package app.timer;

import app.interop.CallHelpers;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import v20.d2_2;

public final class CountdownUpdater extends SuspendLambda implements Function2 {
    public final long endTime;
    public final String key;
    public final long startTime;
    public final TrimViewModel state;

    public CountdownUpdater(TrimViewModel trimViewModel, String str, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.state = trimViewModel;
        this.key = str;
        this.endTime = j;
        this.startTime = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountdownUpdater(this.state, this.key, this.endTime, this.startTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TrimViewModel trimViewModel = this.state;
        d2_2 durationState = trimViewModel._videoPrice;
        CallHelpers callHelpers = trimViewModel.coinsRepository;
        long end = this.endTime;
        long start = this.startTime;
        // Remaining time rounded up to whole seconds
        int seconds = (int) ((float) Math.ceil(((float) (end - start)) / 1000.0f));
        // The key and the rounded seconds go to lookupIndexOr, and its int result, not the raw
        // seconds, is what gets published.
        int resolved = CallHelpers.lookupIndexOr(callHelpers, this.key, seconds);
        Integer num = new Integer(resolved);
        // getClass() throws NullPointerException here if _videoPrice is null, before setValue is
        // reached.
        durationState.getClass();
        durationState.setValue(num);
        return Unit.INSTANCE;
    }
}
