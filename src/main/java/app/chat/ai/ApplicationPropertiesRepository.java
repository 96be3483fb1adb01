/*
 * One SuspendLambda class that acts as three one-argument suspend functions, chosen by classId. Id
 * 0 returns a profile ID read from an EmptyPreferenceMapper's state flow, id 1 calls l1.b_2.b on
 * its captured value, and any other id runs a captured Function0 and returns its result. create
 * copies classId and captured into a fresh instance bound to the given continuation, and invoke
 * runs that copy, so the same instance can be started more than once.
 */
package app.chat.ai;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationPropertiesRepository extends SuspendLambda implements Function1 {
    public final int classId;
    /**
     * Its type depends on classId. create casts it, so a value of the wrong type throws
     * ClassCastException when the lambda is started.
     */
    public final Object captured;

    public ApplicationPropertiesRepository(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.classId = i;
        this.captured = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Any id other than 0 or 1 takes the default branch and is rebuilt with id 2.
        switch (this.classId) {
            case 0:
                return new ApplicationPropertiesRepository((EmptyPreferenceMapper) this.captured, continuation, 0);
            case 1:
                return new ApplicationPropertiesRepository((l1.b_2) this.captured, continuation, 1);
            default:
                return new ApplicationPropertiesRepository((Function0) this.captured, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ((ApplicationPropertiesRepository) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ApplicationPropertiesRepository) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApplicationPropertiesRepository) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Function0 function0;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object str = ((EmptyPreferenceMapper) this.captured).state.flow.getValue();
                // For example, a null flow value ends in IllegalArgumentException, and a non-null
                // value is returned unchanged.
                if (str != null) {
                    return str;
                }
                throw new IllegalArgumentException("Profile ID not found");
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                l1.b_2.b((l1.b_2) this.captured);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function0 = (Function0) this.captured;
                return function0.invoke();
        }
    }
}
