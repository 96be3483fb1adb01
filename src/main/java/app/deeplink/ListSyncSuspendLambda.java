/*
 * Four-argument suspend function that receives a List, a Boolean ready flag and OnboardingAnswers
 * together with a continuation. invoke copies the three values into a new instance and runs it at
 * once. invokeSuspend does nothing while the flag is false. When the flag is true, it starts an
 * ActionCoroutine with the list, the answers and the AppStartupViewModel through h0_2.t, on what
 * d1_2.g returns for the view model.
 */
package app.deeplink;

import androidx.lifecycle.d1_2;

import java.util.List;

import app.analytics.events.OnboardingAnswers;

import app.paywall.viewmodel.ActionCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import s20.h0_2;

// Combines list, ready flag and answers; once ready, launches the action in the view model's scope.
public final class ListSyncSuspendLambda extends SuspendLambda implements Function4 {
    public OnboardingAnswers E$0;
    public List L$0;
    public boolean Z$0;
    public final AppStartupViewModel this$0;

    public ListSyncSuspendLambda(AppStartupViewModel appStartupViewModel, Continuation continuation) {
        super(4, continuation);
        this.this$0 = appStartupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        boolean ready = ((Boolean) obj2).booleanValue();
        OnboardingAnswers onboardingAnswers = (OnboardingAnswers) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each set of values separate and leaves this object
        // unchanged.
        ListSyncSuspendLambda lambda = new ListSyncSuspendLambda(this.this$0, continuation);
        lambda.L$0 = list;
        lambda.Z$0 = ready;
        lambda.E$0 = onboardingAnswers;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.L$0;
        boolean ready = this.Z$0;
        OnboardingAnswers onboardingAnswers = this.E$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in obj before anything is launched.
        ResultKt.throwOnFailure(obj);
        if (ready) {
            h0_2.t(d1_2.g(this.this$0), null, null, new ActionCoroutine(list, onboardingAnswers, this.this$0, null, 13), 3);
        }
        return Unit.INSTANCE;
    }
}
