/*
 * A flow wrapper. When collected, it feeds the items of source.x into a LaneAssignmentCache built
 * around the downstream collector, the view model and this wrapper's classId. Any id other than 0
 * becomes 1.
 */
package cyledex;

import kotlin.Unit;

import v20.l1_2;

public final class CollectWrapper implements v20.i_2 {
    public final int classId;
    public final l1_2 source;
    public final AiProfileFacePickerViewModel viewModel;

    public CollectWrapper(l1_2 source, AiProfileFacePickerViewModel viewModel, int classId) {
        this.classId = classId;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(v20.j_2 collector, u10.a_2 continuation) {
        switch (classId) {
            case 0:
                {
                    LaneAssignmentCache laneAssignmentCache = new LaneAssignmentCache(collector, viewModel, 0);
                    Object collected = source.x.collect(laneAssignmentCache, continuation);
                    // COROUTINE_SUSPENDED is passed back unchanged so that the caller suspends
                    // too. Any other completion is reported as Unit.
                    return collected != v10.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
            default:
                {
                    LaneAssignmentCache laneAssignmentCache = new LaneAssignmentCache(collector, viewModel, 1);
                    Object collected = source.x.collect(laneAssignmentCache, continuation);
                    return collected != v10.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
                }
        }
    }
}
