/*
 * Wraps a Function0 as a two-argument coroutine lambda that runs the action when started. invoke
 * casts its arguments to an e0_2 scope and a continuation, builds a fresh copy through create
 * bound to that continuation, and starts the copy with invokeSuspend(Unit). The copy hands its
 * incoming result to t_2.b, calls the action once and returns Unit. All five variants follow
 * identical paths, and no branch returns the suspension marker, so the action runs synchronously
 * within invoke.
 */
package app.feature.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p10.t_2;

import s20.e0_2;

import w10.j_2;

public final class SuspendActionLambda extends j_2 implements Function2 {
    /**
     * Chooses a switch branch, though every branch does the same work; create maps any value
     * outside 0 to 3 to 4, so a variant of 7 is copied as 4.
     */
    public final int variant;
    /**
     * Callback run by each invokeSuspend, shared unchanged with every copy that create makes.
     */
    public final Function0 action;

    public SuspendActionLambda(final Function0 function0, final u10.a_2 continuation, final int i) {
        super(2, continuation);
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final u10.a_2 create(final Object obj, final u10.a_2 continuation) {
        Function0 function0 = action;
        int i = variant;
        switch (i) {
            case 0:
                return new SuspendActionLambda(function0, continuation, 0);
            case 1:
                return new SuspendActionLambda(function0, continuation, 1);
            case 2:
                return new SuspendActionLambda(function0, continuation, 2);
            case 3:
                return new SuspendActionLambda(function0, continuation, 3);
            default:
                return new SuspendActionLambda(function0, continuation, 4);
        }
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final e0_2 coroutineScope = (e0_2) obj;
        final u10.a_2 continuation = (u10.a_2) obj2;
        int i = variant;
        switch (i) {
            case 0:
                // The scope is passed only to create, which does not use it; the copy's
                // invokeSuspend is then started with Unit.
                final SuspendActionLambda create = (SuspendActionLambda) create(coroutineScope, continuation);
                final Unit unit = Unit.INSTANCE;
                return create.invokeSuspend(unit);
            case 1:
                final SuspendActionLambda create2 = (SuspendActionLambda) create(coroutineScope, continuation);
                final Unit unit2 = Unit.INSTANCE;
                return create2.invokeSuspend(unit2);
            case 2:
                final SuspendActionLambda create3 = (SuspendActionLambda) create(coroutineScope, continuation);
                final Unit unit3 = Unit.INSTANCE;
                return create3.invokeSuspend(unit3);
            case 3:
                final SuspendActionLambda create4 = (SuspendActionLambda) create(coroutineScope, continuation);
                final Unit unit4 = Unit.INSTANCE;
                return create4.invokeSuspend(unit4);
            default:
                final SuspendActionLambda create5 = (SuspendActionLambda) create(coroutineScope, continuation);
                final Unit unit5 = Unit.INSTANCE;
                return create5.invokeSuspend(unit5);
        }
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        Function0 function0 = action;
        int i = variant;
        switch (i) {
            case 0:
                final v10.a_2 coroutineSIN;
                // Only Unit is returned, never the COROUTINE_SUSPENDED marker held here; t_2.b
                // receives the resume result first, then the action runs exactly once.
                coroutineSIN = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(object);
                function0.invoke();
                final Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                final Unit unit2;
                final v10.a_2 coroutineSIN2;
                coroutineSIN2 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(object);
                function0.invoke();
                unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                final v10.a_2 coroutineSIN3;
                coroutineSIN3 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(object);
                function0.invoke();
                final Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                final v10.a_2 coroutineSIN4;
                coroutineSIN4 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(object);
                function0.invoke();
                final Unit unit4 = Unit.INSTANCE;
                return unit4;
            default:
                final v10.a_2 coroutineSIN5;
                coroutineSIN5 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(object);
                function0.invoke();
                final Unit unit5 = Unit.INSTANCE;
                return unit5;
        }
    }
}
