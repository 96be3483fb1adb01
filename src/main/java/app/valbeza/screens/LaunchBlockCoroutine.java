/*
 * Two-argument coroutine body run against a scope. create builds a copy with the same target and
 * kind. invoke creates that copy and runs it with Unit. invokeSuspend passes the incoming result
 * to p10.t_2.b, calls g3.v_2.b on the target and completes with Unit without suspending. Both
 * kinds currently behave identically.
 */
package app.valbeza.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s20.e0_2;

public final class LaunchBlockCoroutine extends w10.j_2 implements Function2 {
    public final int kind;
    public final g3.v_2 target;

    public LaunchBlockCoroutine(g3.v_2 target, u10.a_2 continuation, int kind) {
        // The 2 is the lambda's arity: a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 completion) {
        switch (this.kind) {
            case 0:
                // A fresh instance for each start keeps one run's state separate from another's.
                return new LaunchBlockCoroutine(this.target, completion, 0);
            default:
                return new LaunchBlockCoroutine(this.target, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        e0_2 scope = (e0_2) obj;
        u10.a_2 continuation = (u10.a_2) obj2;
        switch (i) {
            case 0:
                return ((LaunchBlockCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LaunchBlockCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        g3.v_2 target = this.target;
        switch (i) {
            case 0:
                v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                // The incoming result goes through p10.t_2.b before any work is done.
                p10.t_2.b(obj);
                g3.v_2.b(target);
                return Unit.INSTANCE;
            default:
                v10.a_2 coroutineSingletons2 = v10.a_2.COROUTINE_SUSPENDED;
                p10.t_2.b(obj);
                g3.v_2.b(target);
                return Unit.INSTANCE;
        }
    }
}
