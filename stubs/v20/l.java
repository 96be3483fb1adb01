// Stand-in: kotlinx.coroutines.flow.SafeFlow (the flow { } builder's flow), under the name the decompiled code uses.
package v20;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow: each collection runs the block (a suspend lambda on the collector) again. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l extends AbstractFlow<Object> {
    private final Function2 block;

    public l(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector collector, Continuation continuation) {
        Object result = block.invoke(collector, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
