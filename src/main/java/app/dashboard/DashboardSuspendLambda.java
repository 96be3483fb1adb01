/*
 * Turns dashboard data plus an enabled flag into view state for one of four view model types, with
 * the mode choosing both the owner's expected type and the calculation. invoke unpacks its three
 * arguments, builds a fresh instance with the same owner and mode, stores the data and flag in its
 * fields, and runs invokeSuspend on it with Unit. invokeSuspend reads those fields back and
 * computes its result directly, never suspending. Mode 0 yields a Boolean, modes 1 and 3 yield one
 * state from the owner's state provider, and mode 2 yields a list of states.
 */
package app.dashboard;

import androidx.lifecycle.j1_2;

import app.dashboard2.DashboardViewModel;
import app.dashboardlist.DashboardListViewModel;
import app.domain.entities.DashboardScreenSchema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import p10.ResultKt;

import q10.CollectionsKt;

import f20.n_2;

import u10.Continuation;

import v10.CoroutineSingletons;

import w10.SuspendLambda;

// Suspend lambda deriving view state from dashboard data.

public final class DashboardSuspendLambda extends SuspendLambda implements n_2 {

    /** First argument captured for invokeSuspend (Object). */
    public Object data;

    /** Enabled flag forwarded into invoke() (boolean). */
    public boolean enabled;

    /** Selects invoke dispatch (int). */
    public final int mode;

    /** Owning view model. */
    public final j1_2 owner;

    /**
     * Only mode and owner are fixed here; data and enabled are filled in by invoke just before
     * invokeSuspend runs.
     */
    public DashboardSuspendLambda(j1_2 owner, Continuation continuation, int mode) {
        // Arity 3 matches the three arguments invoke receives: data, flag and continuation.
        super(3, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Creates a fresh lambda for the active variant and runs it with the given arguments.
     * 
     * @param obj1 First argument (Object).
     * @param obj2 Second argument (Object).
     * @param obj3 Continuation argument (Object).
     * @return Result (Object).
     */
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // Each branch casts the owner to the type its mode expects, so pairing a mode with the
        // wrong owner fails with ClassCastException.
        switch (mode) {
            case 0: {
                List dashboards = (List) obj1;
                // obj2 must be a non-null Boolean, since unboxing null throws
                // NullPointerException.
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                DashboardSuspendLambda lambda =
                        new DashboardSuspendLambda(
                                (ProcessViewModel) this.owner, continuation, 0);
                lambda.data = dashboards;
                lambda.enabled = isEnabled;
                // Unit is passed as the result because no earlier step exists; it gets through
                // throwOnFailure unchanged.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                DashboardScreenSchema dashboardScreen = (DashboardScreenSchema) obj1;
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                DashboardSuspendLambda lambda =
                        new DashboardSuspendLambda(
                                (DashboardViewModel) this.owner, continuation, 1);
                lambda.data = dashboardScreen;
                lambda.enabled = isEnabled;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                List dashboards = (List) obj1;
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                DashboardSuspendLambda lambda =
                        new DashboardSuspendLambda(
                                (DashboardListViewModel) this.owner, continuation, 2);
                lambda.data = dashboards;
                lambda.enabled = isEnabled;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            // Any mode other than 0, 1 or 2 lands here, and the new instance is built with mode 3,
            // so its invokeSuspend also takes the default branch.
            default: {
                DashboardScreenSchema dashboardScreen = (DashboardScreenSchema) obj1;
                boolean isEnabled = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                DashboardSuspendLambda lambda =
                        new DashboardSuspendLambda(
                                (app.dashboard3.DashboardViewModel) this.owner, continuation, 3);
                lambda.data = dashboardScreen;
                lambda.enabled = isEnabled;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Per-invoke coroutine body; computes the resulting state.
     * 
     * @param result Completion result (Object).
     * @return Computed value (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        j1_2 owner = this.owner;
        switch (i) {
            case 0: {
                List dashboards = (List) this.data;
                boolean isEnabled = this.enabled;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the result carries a failure; the Unit passed by invoke returns
                // normally.
                ResultKt.throwOnFailure(result);
                ProcessViewModel processViewModel = (ProcessViewModel) owner;
                // True only when no current process exists, the list is null or empty, and the
                // flag is set. Example: null process, empty list, enabled true gives true; a
                // one-item list gives false; a non-null process gives false whatever the list.
                return processViewModel.currentProcess == null
                        ? (dashboards == null || dashboards.isEmpty()) && isEnabled
                        : false;
            }
            case 1: {
                DashboardScreenSchema dashboardScreen = (DashboardScreenSchema) this.data;
                boolean isEnabled = this.enabled;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The whole result comes from the owner's provider, with the schema and flag
                // passed as they are.
                return ((DashboardViewModel) owner)
                        .dashboardScreenStateProvider
                        .createState(dashboardScreen, isEnabled);
            }
            case 2: {
                List dashboards = (List) this.data;
                boolean isEnabled = this.enabled;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Iterable iterable = (Iterable) dashboards;
                DashboardListViewModel listViewModel = (DashboardListViewModel) owner;
                // Presized to the list's size, or 10 if the Iterable is not a Collection; unlike
                // mode 0, a null list fails here when iterated.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Each element must be a DashboardScreenSchema; states keep the input order,
                    // all built with the same flag, and an empty list gives an empty result.
                    arrayList.add(
                            listViewModel.dashboardScreenStateProvider.createState(
                                    (DashboardScreenSchema) next, isEnabled));
                }
                return arrayList;
            }
            default: {
                DashboardScreenSchema dashboardScreen = (DashboardScreenSchema) this.data;
                boolean isEnabled = this.enabled;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Same work as mode 1, but reaches the provider through the getter of the other
                // dashboard view model.
                return ((app.dashboard3.DashboardViewModel) owner)
                        .getDashboardScreenStateProvider()
                        .createState(dashboardScreen, isEnabled);
            }
        }
    }
}
