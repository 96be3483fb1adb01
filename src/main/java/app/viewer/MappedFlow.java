/*
 * Wraps an upstream flow so that each collection routes its values through one of several
 * collector wrappers, chosen by a fixed mode. collect builds a wrapper around the caller's
 * collector, starts collecting upstream into it with the caller's continuation, and then turns the
 * outcome into either the suspension marker or Unit. Modes 0 to 17 use MappingFlowCollector and
 * modes 18 and up use FlowMapper. Each wrapper gets an int that differs from the mode. Nothing is
 * shared between collections except the upstream flow itself.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.data.flow.FlowMapper;
import app.preferences.MappingFlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Fixed at construction and read on every collect. Values 0 to 28 each have their own case.
     * Mode 29 and any other value, negative ones included, fall to default, so no mode is
     * rejected.
     */
    public final int mode;
    /**
     * Collected again on each call to collect, each time through a newly made wrapper, so two
     * collections never share a wrapper.
     */
    public final Flow upstream;

    /**
     * Arguments come in (flow, mode) order; ViewModelLoader passes a state flow with mode 2.
     */
    public MappedFlow(Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object coroutine_suspended;
        // The wrapper's int argument is never the mode itself. For example, mode 4 passes 10 to
        // MappingFlowCollector and mode 21 passes 4 to FlowMapper.
        switch (this.mode) {
            case 0:
                // Mode 0 passes 4, so each value upstream emits reaches flowCollector only through
                // that wrapper's emit.
                Object collect = this.upstream.collect(new MappingFlowCollector(flowCollector, 4), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than the suspension marker means upstream collection finished
                // without suspending, and whatever value it returned is replaced by Unit here.
                if (collect != coroutine_suspended) {
                    collect = Unit.INSTANCE;
                }
                // After that replacement the variable holds either the marker or Unit. This check
                // passes the marker back so the caller's coroutine can be resumed later, and
                // otherwise falls through to Unit. Every later case repeats this pair of checks
                // unchanged.
                if (collect == coroutine_suspended) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                // Mode 1 passes 5. Modes 0 to 3 pass m + 4, giving the run 4, 5, 6, 7.
                Object collect2 = this.upstream.collect(new MappingFlowCollector(flowCollector, 5), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutine_suspended) {
                    collect2 = Unit.INSTANCE;
                }
                if (collect2 == coroutine_suspended) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                // Mode 2 passes 6. ViewModelLoader's stateFlow values reach their collector
                // through this branch.
                Object collect3 = this.upstream.collect(new MappingFlowCollector(flowCollector, 6), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != coroutine_suspended) {
                    collect3 = Unit.INSTANCE;
                }
                if (collect3 == coroutine_suspended) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                // Mode 3 passes 7, the end of the first consecutive run.
                Object collect4 = this.upstream.collect(new MappingFlowCollector(flowCollector, 7), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != coroutine_suspended) {
                    collect4 = Unit.INSTANCE;
                }
                if (collect4 == coroutine_suspended) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                // Mode 4 jumps to 10, so arguments 8 and 9 are never chosen by this flow.
                Object collect5 = this.upstream.collect(new MappingFlowCollector(flowCollector, 10), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect5 != coroutine_suspended) {
                    collect5 = Unit.INSTANCE;
                }
                if (collect5 == coroutine_suspended) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                // Modes 4 to 8 pass m + 6; mode 5 gives 11.
                Object collect6 = this.upstream.collect(new MappingFlowCollector(flowCollector, 11), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect6 != coroutine_suspended) {
                    collect6 = Unit.INSTANCE;
                }
                if (collect6 == coroutine_suspended) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                // Mode 6 passes 12 under the same m + 6 rule.
                Object collect7 = this.upstream.collect(new MappingFlowCollector(flowCollector, 12), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect7 != coroutine_suspended) {
                    collect7 = Unit.INSTANCE;
                }
                if (collect7 == coroutine_suspended) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                // Mode 7 passes 13. As in every case, a suspension inside the wrapper's emit comes
                // back here as the marker returned by upstream collect.
                Object collect8 = this.upstream.collect(new MappingFlowCollector(flowCollector, 13), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect8 != coroutine_suspended) {
                    collect8 = Unit.INSTANCE;
                }
                if (collect8 == coroutine_suspended) {
                    return collect8;
                }
                return Unit.INSTANCE;
            case 8:
                // Mode 8 passes 14, the end of the m + 6 run.
                Object collect9 = this.upstream.collect(new MappingFlowCollector(flowCollector, 14), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect9 != coroutine_suspended) {
                    collect9 = Unit.INSTANCE;
                }
                if (collect9 == coroutine_suspended) {
                    return collect9;
                }
                return Unit.INSTANCE;
            case 9:
                // Mode 9 passes 16 and skips 15. Modes 9 to 12 pass m + 7, giving 16, 17, 18, 19.
                Object collect10 = this.upstream.collect(new MappingFlowCollector(flowCollector, 16), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect10 != coroutine_suspended) {
                    collect10 = Unit.INSTANCE;
                }
                if (collect10 == coroutine_suspended) {
                    return collect10;
                }
                return Unit.INSTANCE;
            case 10:
                // Mode 10 passes 17 under the m + 7 rule.
                Object collect11 = this.upstream.collect(new MappingFlowCollector(flowCollector, 17), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect11 != coroutine_suspended) {
                    collect11 = Unit.INSTANCE;
                }
                if (collect11 == coroutine_suspended) {
                    return collect11;
                }
                return Unit.INSTANCE;
            case 11:
                // Mode 11 passes 18 under the m + 7 rule.
                Object collect12 = this.upstream.collect(new MappingFlowCollector(flowCollector, 18), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect12 != coroutine_suspended) {
                    collect12 = Unit.INSTANCE;
                }
                if (collect12 == coroutine_suspended) {
                    return collect12;
                }
                return Unit.INSTANCE;
            case 12:
                // Mode 12 passes 19, the end of the m + 7 run.
                Object collect13 = this.upstream.collect(new MappingFlowCollector(flowCollector, 19), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect13 != coroutine_suspended) {
                    collect13 = Unit.INSTANCE;
                }
                if (collect13 == coroutine_suspended) {
                    return collect13;
                }
                return Unit.INSTANCE;
            case 13:
                // Mode 13 passes 21 and skips 20. Modes 13 and 14 both pass m + 8.
                Object collect14 = this.upstream.collect(new MappingFlowCollector(flowCollector, 21), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect14 != coroutine_suspended) {
                    collect14 = Unit.INSTANCE;
                }
                if (collect14 == coroutine_suspended) {
                    return collect14;
                }
                return Unit.INSTANCE;
            case 14:
                // Mode 14 passes 22, the last consecutive argument before the next gap.
                Object collect15 = this.upstream.collect(new MappingFlowCollector(flowCollector, 22), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect15 != coroutine_suspended) {
                    collect15 = Unit.INSTANCE;
                }
                if (collect15 == coroutine_suspended) {
                    return collect15;
                }
                return Unit.INSTANCE;
            case 15:
                // Mode 15 passes 26, so arguments 23 to 25 are never chosen by this flow.
                Object collect16 = this.upstream.collect(new MappingFlowCollector(flowCollector, 26), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect16 != coroutine_suspended) {
                    collect16 = Unit.INSTANCE;
                }
                if (collect16 == coroutine_suspended) {
                    return collect16;
                }
                return Unit.INSTANCE;
            case 16:
                // Mode 16 passes 28 and skips 27.
                Object collect17 = this.upstream.collect(new MappingFlowCollector(flowCollector, 28), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect17 != coroutine_suspended) {
                    collect17 = Unit.INSTANCE;
                }
                if (collect17 == coroutine_suspended) {
                    return collect17;
                }
                return Unit.INSTANCE;
            case 17:
                // Mode 17 passes 29, the highest argument here and the last mode that uses
                // MappingFlowCollector.
                Object collect18 = this.upstream.collect(new MappingFlowCollector(flowCollector, 29), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect18 != coroutine_suspended) {
                    collect18 = Unit.INSTANCE;
                }
                if (collect18 == coroutine_suspended) {
                    return collect18;
                }
                return Unit.INSTANCE;
            case 18:
                // From mode 18 on, the wrapper is FlowMapper, starting at argument 0, so values
                // reach flowCollector through FlowMapper's emit instead.
                Object collect19 = this.upstream.collect(new FlowMapper(flowCollector, 0), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect19 != coroutine_suspended) {
                    collect19 = Unit.INSTANCE;
                }
                if (collect19 == coroutine_suspended) {
                    return collect19;
                }
                return Unit.INSTANCE;
            case 19:
                // Mode 19 passes 1. Modes 18 to 20 pass m - 18, giving 0, 1, 2.
                Object collect20 = this.upstream.collect(new FlowMapper(flowCollector, 1), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect20 != coroutine_suspended) {
                    collect20 = Unit.INSTANCE;
                }
                if (collect20 == coroutine_suspended) {
                    return collect20;
                }
                return Unit.INSTANCE;
            case 20:
                // Mode 20 passes 2, the end of that run.
                Object collect21 = this.upstream.collect(new FlowMapper(flowCollector, 2), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect21 != coroutine_suspended) {
                    collect21 = Unit.INSTANCE;
                }
                if (collect21 == coroutine_suspended) {
                    return collect21;
                }
                return Unit.INSTANCE;
            case 21:
                // Mode 21 passes 4 and skips 3, which is m - 17.
                Object collect22 = this.upstream.collect(new FlowMapper(flowCollector, 4), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect22 != coroutine_suspended) {
                    collect22 = Unit.INSTANCE;
                }
                if (collect22 == coroutine_suspended) {
                    return collect22;
                }
                return Unit.INSTANCE;
            case 22:
                // Mode 22 passes 6 and skips 5. Modes 22 to 27 pass m - 16, giving the run 6 to
                // 11.
                Object collect23 = this.upstream.collect(new FlowMapper(flowCollector, 6), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect23 != coroutine_suspended) {
                    collect23 = Unit.INSTANCE;
                }
                if (collect23 == coroutine_suspended) {
                    return collect23;
                }
                return Unit.INSTANCE;
            case 23:
                // Mode 23 passes 7 under the m - 16 rule.
                Object collect24 = this.upstream.collect(new FlowMapper(flowCollector, 7), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect24 != coroutine_suspended) {
                    collect24 = Unit.INSTANCE;
                }
                if (collect24 == coroutine_suspended) {
                    return collect24;
                }
                return Unit.INSTANCE;
            case 24:
                // Mode 24 passes 8 under the m - 16 rule.
                Object collect25 = this.upstream.collect(new FlowMapper(flowCollector, 8), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect25 != coroutine_suspended) {
                    collect25 = Unit.INSTANCE;
                }
                if (collect25 == coroutine_suspended) {
                    return collect25;
                }
                return Unit.INSTANCE;
            case 25:
                // Mode 25 passes 9 under the m - 16 rule.
                Object collect26 = this.upstream.collect(new FlowMapper(flowCollector, 9), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect26 != coroutine_suspended) {
                    collect26 = Unit.INSTANCE;
                }
                if (collect26 == coroutine_suspended) {
                    return collect26;
                }
                return Unit.INSTANCE;
            case 26:
                // Mode 26 passes 10 under the m - 16 rule.
                Object collect27 = this.upstream.collect(new FlowMapper(flowCollector, 10), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect27 != coroutine_suspended) {
                    collect27 = Unit.INSTANCE;
                }
                if (collect27 == coroutine_suspended) {
                    return collect27;
                }
                return Unit.INSTANCE;
            case 27:
                // Mode 27 passes 11, the end of the m - 16 run.
                Object collect28 = this.upstream.collect(new FlowMapper(flowCollector, 11), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect28 != coroutine_suspended) {
                    collect28 = Unit.INSTANCE;
                }
                if (collect28 == coroutine_suspended) {
                    return collect28;
                }
                return Unit.INSTANCE;
            case 28:
                // Mode 28 passes 13 and skips 12.
                Object collect29 = this.upstream.collect(new FlowMapper(flowCollector, 13), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect29 != coroutine_suspended) {
                    collect29 = Unit.INSTANCE;
                }
                if (collect29 == coroutine_suspended) {
                    return collect29;
                }
                return Unit.INSTANCE;
            default:
                // Default handles mode 29 and every value outside 0 to 28, for example 40 or -1,
                // and passes 15 to FlowMapper, skipping 14.
                Object collect30 = this.upstream.collect(new FlowMapper(flowCollector, 15), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect30 != coroutine_suspended) {
                    collect30 = Unit.INSTANCE;
                }
                if (collect30 == coroutine_suspended) {
                    return collect30;
                }
                return Unit.INSTANCE;
        }
    }
}
