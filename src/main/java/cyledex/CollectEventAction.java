/*
 * Runs one of two event handlers for FaceRecognitionFragment as a suspend lambda over each Event a
 * flow delivers, chosen by classId. invoke makes a fresh copy through create that holds the event,
 * then runs that copy's invokeSuspend at once. With id 0 the consumed value is a Destination that
 * is passed to the fragment's navigator. With any other id, a consumed Unit calls onConfirmEvent.
 */
package cyledex;

import events.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import models.Destination;

import navigation.Navigator;

public final class CollectEventAction extends w10.j_2 implements Function2 {
    /**
     * Set only on the fresh copy that create builds. It is read back in invokeSuspend, so the
     * instance that invoke runs on never keeps the event itself.
     */
    public Object event;
    public final int classId;
    public final FaceRecognitionFragment fragment;

    public CollectEventAction(FaceRecognitionFragment fragment, u10.a_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final u10.a_2 create(Object value, u10.a_2 continuation) {
        // Any id other than 0 produces a copy with id 1, so ids above 1 behave like 1.
        switch (classId) {
            case 0:
                {
                    CollectEventAction collectEventAction = new CollectEventAction(fragment, continuation, 0);
                    collectEventAction.event = value;
                    return collectEventAction;
                }
            default:
                {
                    CollectEventAction collectEventAction = new CollectEventAction(fragment, continuation, 1);
                    collectEventAction.event = value;
                    return collectEventAction;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.classId;
        Event event = (Event) o;
        u10.a_2 continuation = (u10.a_2) o1;
        switch (classId) {
            case 0:
                return ((CollectEventAction) create(event, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CollectEventAction) create(event, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        FaceRecognitionFragment fragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    Event event = (Event) this.event;
                    v10.a_2 coroutineSuspended = v10.a_2.COROUTINE_SUSPENDED;
                    p10.t_2.b(result);
                    // When consume returns null, nothing is done and no navigation happens.
                    // Navigation passes false as its second argument.
                    Destination destination = (Destination) event.consume();
                    if (destination != null) {
                        ((Navigator) fragment.getNavigator()).navigate(destination, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Event event = (Event) this.event;
                    v10.a_2 coroutineSuspended = v10.a_2.COROUTINE_SUSPENDED;
                    p10.t_2.b(result);
                    // The consumed value carries no data. A non-null Unit only signals that the
                    // confirm handler should run.
                    if ((Unit) event.consume() != null) {
                        fragment.onConfirmEvent();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
