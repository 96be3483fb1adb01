/*
 * Pushes each value it receives into one shared Compose MutableState, and the variant picks how.
 * Variant 0 takes a DashboardActions event and sets the state to TRUE when getContentIfNotHandled
 * returns non-null. Variants 1 to 3 store the received List as it is, and any other variant stores
 * g0_2.m0 of that List. invoke never does the work on this instance: it calls create to build a
 * copy holding the new value and the continuation, then runs invokeSuspend on that copy. Every
 * copy is handed this.state, so all updates land on the state the first instance was built with.
 */
package app.paywall.dialog;

import androidx.compose.runtime.MutableState;

import app.media.DashboardActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p10.t_2;

import q10.g0_2;

import w10.j_2;

public final class StateSetterLambda extends j_2 implements Function2 {
    /**
     * Set by create on the fresh copy right after construction and read by invokeSuspend; it stays
     * null on any instance that create did not build.
     */
    public Object value1;
    // Selects which state update this lambda performs.
    public final int variant;
    public final MutableState state;

    /**
     * Builds the variant 0 instance, which handles DashboardActions events; the other variants
     * come from the three-argument constructor at the end.
     */
    public StateSetterLambda(MutableState mutableStateOf2, u10.a_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.state = mutableStateOf2;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        // Each branch rebuilds the same variant so the copy behaves like its source; any variant
        // outside 0 to 3 is copied as 4, which lands in the same default branch.
        switch (this.variant) {
            case 0:
                {
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(this.state, continuation);
                    stateSetterLambda.value1 = obj;
                    return stateSetterLambda;
                }
            case 1:
                {
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(continuation, this.state, 1);
                    stateSetterLambda.value1 = obj;
                    return stateSetterLambda;
                }
            case 2:
                {
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(continuation, this.state, 2);
                    stateSetterLambda.value1 = obj;
                    return stateSetterLambda;
                }
            case 3:
                {
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(continuation, this.state, 3);
                    stateSetterLambda.value1 = obj;
                    return stateSetterLambda;
                }
            default:
                {
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(continuation, this.state, 4);
                    stateSetterLambda.value1 = obj;
                    return stateSetterLambda;
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to DashboardActions for variant 0 and to List otherwise, so a
        // value of the other type throws ClassCastException before any state changes.
        switch (this.variant) {
            case 0:
                return ((StateSetterLambda) create((DashboardActions) object, (u10.a_2) object2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateSetterLambda) create((List) object, (u10.a_2) object2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateSetterLambda) create((List) object, (u10.a_2) object2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateSetterLambda) create((List) object, (u10.a_2) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateSetterLambda) create((List) object, (u10.a_2) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int variant = this.variant;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                {
                    DashboardActions value = (DashboardActions) this.value1;
                    v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                    t_2.b(object);
                    // The state is only ever set to TRUE here. An event already handled (null) leaves it
                    // unchanged and never resets it to false.
                    if ((Unit) value.getContentIfNotHandled() != null) {
                        state.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List value = (List) this.value1;
                    v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                    t_2.b(object);
                    // Variants 1 to 3 are identical: each replaces the state's value with the
                    // received list, an empty list included.
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List value = (List) this.value1;
                    v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                    t_2.b(object);
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List value = (List) this.value1;
                    v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                    t_2.b(object);
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List value = (List) this.value1;
                    v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                    t_2.b(object);
                    // Unlike variants 1 to 3, the state receives the result of g0_2.m0 for the
                    // list instead of the list itself.
                    state.setValue(g0_2.m0((Iterable) value));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used by create for variants 1 to 4; the variant is stored as given without a range check, so
     * any value outside 0 to 3 falls to the default branches.
     */
    public StateSetterLambda(u10.a_2 continuation, MutableState mutableStateOf2, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = mutableStateOf2;
    }
}
