/*
 * Wraps a Boolean in a two-argument suspend function that completes without suspending. invoke
 * unboxes the Boolean and calls create, which builds a fresh instance of the same variant holding
 * it in Z$0; invokeSuspend then returns it at once. The variant fixed at construction only matters
 * in invokeSuspend: variants 7 and 8 return the negation, and 0 through 6 return the value as
 * given. Because every call goes through create, the instance invoke is called on is left
 * unchanged.
 */
package app.deeplink;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

// Suspend lambda over a Boolean: variants 7 and 8 return it negated, the others unchanged.
public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boolean copied in by create and read once by invokeSuspend.
     */
    public boolean Z$0;
    /**
     * Selects the behaviour. create only produces 0 to 8, and any value outside 0 to 7 falls into
     * default branches that act like 8.
     */
    public final int variant;

    /**
     * arity goes to SuspendLambda. create always passes 2, matching the Boolean plus continuation
     * that invoke takes.
     */
    public BooleanSuspendLambda(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.variant = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 0);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 1: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 1);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 2: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 2);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 3: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 3);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 4: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 4);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 5: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 5);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 6: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 6);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            case 7: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 7);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
            // Covers variant 8 and any unexpected variant, pinning the copy to 8 so its
            // invokeSuspend negates.
            default: {
                BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation, 8);
                lambda.Z$0 = ((Boolean) obj).booleanValue();
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value;
        switch (this.variant) {
            // Variants 0 to 6 return the stored value unchanged; for example, Z$0 true gives
            // Boolean.TRUE.
            case 0: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 1: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 2: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 3: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 4: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 5: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            case 6: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(flag);
            }
            // Variants 7 and 8 break out instead of returning, so the value reaches the negation
            // below.
            case 7: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                value = flag;
                break;
            }
            default: {
                boolean flag = this.Z$0;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                value = flag;
                break;
            }
        }
        // Reached only by variant 7 and the default branch; for example, Z$0 true returns
        // Boolean.FALSE.
        return Boolean.valueOf(!value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean flag = bool.booleanValue();
                BooleanSuspendLambda lambda = (BooleanSuspendLambda) create(Boolean.valueOf(flag), continuation);
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
