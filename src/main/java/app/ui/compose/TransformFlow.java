/*
 * Builds a flow that collects an upstream through an ApplicationPropertiesMapper. That mapper is
 * given the caller's collector, the stored transform and a mode. The suspension marker is returned
 * as is, and Unit otherwise.
 */
package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;
import flow.FlowHolder;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TransformFlow implements Flow {
    /**
     * Selector 0 gives mode 4; every other value gives mode 5.
     */
    public final int classId;
    /**
     * Declared as Flow but filled from the FlowHolder constructor argument.
     */
    public final Flow upstream;
    public final ListUtils transform;

    public TransformFlow(FlowHolder flowHolder, ListUtils listUtils, int i) {
        this.classId = i;
        this.upstream = flowHolder;
        this.transform = listUtils;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        switch (this.classId) {
            case 0:
                collect = this.upstream.collect(new ApplicationPropertiesMapper(collector, this.transform, 4), continuation);
                break;
            default:
                collect = this.upstream.collect(new ApplicationPropertiesMapper(collector, this.transform, 5), continuation);
                break;
        }
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
