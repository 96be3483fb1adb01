/*
 * Builds a flow whose collect runs one source through a collector chosen by a selector number. The
 * selector picks both the collector type and the mode number it is built with; the chosen
 * collector receives the downstream collector, and the source emits into it. The suspension marker
 * from the source's collect is passed back, while any other return becomes Unit. A new collector
 * is built on each collect call, so nothing is shared between collections.
 */
package app.ui.compose;

import app.account.LimitUtils;
import app.chat.ai.WrappingFlowCollector;
import app.data.flow.ChainedFlow;
import app.di.modules.ApplicationPropertiesMapper;
import app.preferences.MappingFlowCollector;

import coroutines.Continuation;

import flow.Flow;
import flow.FlowCollector;
import flow.FlowHolder;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class MappingFlow implements Flow {
    /**
     * Selects the branch in collect; 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int classId;
    /**
     * Collected once per call to collect, with the chosen collector placed in front of the
     * caller's one.
     */
    public final FlowHolder source;

    public MappingFlow(FlowHolder flowHolder, int i) {
        this.classId = i;
        this.source = flowHolder;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // Cases 0 to 10 use ApplicationPropertiesMapper, 11 to 17 LimitUtils, 18 to 21
        // MappingFlowCollector, 22 to 25 ChainedFlow and 26 onward WrappingFlowCollector; for
        // example, selector 3 builds ApplicationPropertiesMapper with mode 13.
        switch (this.classId) {
            case 0:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 3), continuation);
                break;
            case 1:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 10), continuation);
                break;
            case 2:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 11), continuation);
                break;
            case 3:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 13), continuation);
                break;
            case 4:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 18), continuation);
                break;
            case 5:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 20), continuation);
                break;
            case 6:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 21), continuation);
                break;
            case 7:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 23), continuation);
                break;
            case 8:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 25), continuation);
                break;
            case 9:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 28), continuation);
                break;
            case 10:
                collect = this.source.collect(new ApplicationPropertiesMapper(collector, 29), continuation);
                break;
            case 11:
                // From here the mode numbers restart for a different collector type, so the same
                // number, such as 13 here and in case 3, reaches a different class.
                collect = this.source.collect(new LimitUtils(collector, 7), continuation);
                break;
            case 12:
                collect = this.source.collect(new LimitUtils(collector, 11), continuation);
                break;
            case 13:
                collect = this.source.collect(new LimitUtils(collector, 13), continuation);
                break;
            case 14:
                collect = this.source.collect(new LimitUtils(collector, 14), continuation);
                break;
            case 15:
                collect = this.source.collect(new LimitUtils(collector, 18), continuation);
                break;
            case 16:
                collect = this.source.collect(new LimitUtils(collector, 20), continuation);
                break;
            case 17:
                collect = this.source.collect(new LimitUtils(collector, 24), continuation);
                break;
            case 18:
                collect = this.source.collect(new MappingFlowCollector(collector, 3), continuation);
                break;
            case 19:
                collect = this.source.collect(new MappingFlowCollector(collector, 20), continuation);
                break;
            case 20:
                collect = this.source.collect(new MappingFlowCollector(collector, 24), continuation);
                break;
            case 21:
                collect = this.source.collect(new MappingFlowCollector(collector, 25), continuation);
                break;
            case 22:
                collect = this.source.collect(new ChainedFlow(collector, 3), continuation);
                break;
            case 23:
                collect = this.source.collect(new ChainedFlow(collector, 12), continuation);
                break;
            case 24:
                collect = this.source.collect(new ChainedFlow(collector, 19), continuation);
                break;
            case 25:
                collect = this.source.collect(new ChainedFlow(collector, 20), continuation);
                break;
            case 26:
                collect = this.source.collect(new WrappingFlowCollector(collector, 12), continuation);
                break;
            case 27:
                collect = this.source.collect(new WrappingFlowCollector(collector, 13), continuation);
                break;
            case 28:
                collect = this.source.collect(new WrappingFlowCollector(collector, 14), continuation);
                break;
            // Selector 29, and any value not listed above, lands here with mode 16.
            default:
                collect = this.source.collect(new WrappingFlowCollector(collector, 16), continuation);
                break;
        }
        // The marker must be returned unchanged so the caller suspends too; any completed result
        // is discarded and replaced by Unit, since this collect yields no value of its own.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
