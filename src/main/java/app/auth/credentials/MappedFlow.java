/*
 * Flow that collects the x field of an l1_2 source through a wrapped collector. Kind 0 wraps the
 * downstream collector in AppPreferencesFlowMapper with 1, and any other kind wraps it in
 * ConditionalFlowCollector with 1.
 */
package app.auth.credentials;

import app.onboarding.ConditionalFlowCollector;

import kotlin.Unit;

import v20.l1_2;

public final class MappedFlow implements v20.i_2 {
    public final int kind;
    public final l1_2 source;

    public MappedFlow(l1_2 stateFlow, int i) {
        this.kind = i;
        this.source = stateFlow;
    }

    @Override
    public Object collect(v20.j_2 flowCollector, u10.a_2 continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.x.collect(new AppPreferencesFlowMapper(flowCollector, 1), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends too; any other
                // result means collection ended, and it is reported as Unit.
                return collect == v10.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.x.collect(new ConditionalFlowCollector(flowCollector, 1), continuation);
                return collect2 == v10.a_2.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
