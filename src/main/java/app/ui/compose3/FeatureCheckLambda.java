/*
 * Suspend predicate over an Account and a Set of auth-flow flags that reports whether a given flow
 * applies to the account's state. Each invoke call builds a fresh instance with the same kind,
 * stores the two arguments in its fields and runs invokeSuspend at once. invokeSuspend rethrows a
 * failed resume value and otherwise returns a Boolean without suspending. Kind 0 checks the
 * profile flow, kind 1 the onboarding flow, and any other kind the after-payment flow.
 */
package app.ui.compose3;

import f20.Function3;

import java.util.Set;

import app.analytics.events.Account;
import app.analytics.events.AuthFlow;
import app.analytics.events.NotAuthenticated;
import app.analytics.events.UnauthenticatedAccount;

import kotlin.Unit;

import p10.ResultKt;

import u10.Continuation;

import v10.CoroutineSingletons;

import w10.SuspendLambda;

public final class FeatureCheckLambda extends SuspendLambda implements Function3 {
    /**
     * invoke sets flags and account on the fresh instance before invokeSuspend reads them; on an
     * instance built by the one-int constructor they stay null.
     */
    public Set flags;
    public Account account;
    // Selects which account type and flow flag are checked.
    public final int kind;

    public FeatureCheckLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Account account = this.account;
        Set set = this.flags;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Example: flags {PROFILE} with a NotAuthenticated account yields true, while the
                // same account with only ONBOARDING yields false.
                return Boolean.valueOf(set.contains(AuthFlow.PROFILE) && account instanceof NotAuthenticated);
            case 1:
                ResultKt.throwOnFailure(obj);
                // This kind tests UnauthenticatedAccount, a different type from the
                // NotAuthenticated that the other two kinds test.
                return Boolean.valueOf(account instanceof UnauthenticatedAccount && set.contains(AuthFlow.ONBOARDING));
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(set.contains(AuthFlow.AFTER_PAYMENT) && account instanceof NotAuthenticated);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Account account = (Account) obj;
                Set set = (Set) obj2;
                FeatureCheckLambda featureCheckLambda = new FeatureCheckLambda(3, (Continuation) obj3, 0);
                featureCheckLambda.account = account;
                featureCheckLambda.flags = set;
                return featureCheckLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                Account account2 = (Account) obj;
                Set set2 = (Set) obj2;
                FeatureCheckLambda featureCheckLambda2 = new FeatureCheckLambda(3, (Continuation) obj3, 1);
                featureCheckLambda2.account = account2;
                featureCheckLambda2.flags = set2;
                return featureCheckLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                Account account3 = (Account) obj;
                Set set3 = (Set) obj2;
                FeatureCheckLambda featureCheckLambda3 = new FeatureCheckLambda(3, (Continuation) obj3, 2);
                featureCheckLambda3.account = account3;
                featureCheckLambda3.flags = set3;
                return featureCheckLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Fixes arity at 3 with no completion, giving an instance whose invoke builds working copies.
     */
    public FeatureCheckLambda(int i) {
        super(3, null);
        this.kind = i;
    }
}
