/*
 * Flow over a d2_2 source that wraps the downstream collector according to kind. Kind 0 uses
 * ApplicationPropertiesMapper with 24, kind 1 uses TransformingFlowCollector with 23, and any
 * other kind uses TransformingFlowCollector with 25.
 */
package app.ui;

import app.chat.ai.TransformingFlowCollector;
import app.di.modules.ApplicationPropertiesMapper;

import v20.d2_2;

public final class TransformedFlow implements v20.i_2 {
    public final int kind;
    public final d2_2 source;

    public TransformedFlow(d2_2 mutableStateFlow, int i) {
        this.kind = i;
        this.source = mutableStateFlow;
    }

    @Override
    public final Object collect(v20.j_2 flowCollector, u10.a_2 continuation) {
        // The source never completes, so collection always suspends.
        switch (this.kind) {
            case 0:
                // The value returned by source.collect is discarded; each branch returns
                // COROUTINE_SUSPENDED whatever collect gave back.
                this.source.collect(new ApplicationPropertiesMapper(flowCollector, 24), continuation);
                return v10.a_2.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new TransformingFlowCollector(flowCollector, 23), continuation);
                return v10.a_2.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new TransformingFlowCollector(flowCollector, 25), continuation);
                return v10.a_2.COROUTINE_SUSPENDED;
        }
    }
}
